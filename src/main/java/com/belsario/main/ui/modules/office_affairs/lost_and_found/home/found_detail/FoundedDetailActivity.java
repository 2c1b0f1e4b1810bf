/*
 * Shows the detail screen for one lost-and-found entry by copying the launching intent's extras
 * into fields in handleBundle and passing them into a FoundedDetailFragment. The fragment is
 * placed in the common_content container, and a toolbar back image closes the screen. The
 * fragmentManager set in initVariables is what initViews uses to find or add the fragment.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.found_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.config.Config;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.LossObjectPictureEntity;
import com.belsario.main.ui.base.BaseActivity;

import java.util.ArrayList;

public class FoundedDetailActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Values copied from the extras and forwarded unchanged to the fragment; this activity does
     * not display them itself.
     */
    private String name;
    private String title;
    private String content;
    private String type;
    private String time;
    private String username;
    private String place;
    private String qqNumber;
    private String phoneNumber;
    private String losePerson;
    private ArrayList<LossObjectPictureEntity> pictureEntity;

    FoundedDetailFragment fragment;
    FragmentManager fragmentManager;

    private ImageView iv_back;
    private TextView mTitle;
    private Toolbar toolbar;

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void initVariables() {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        // Most keys default to an empty string, but time and username fall back to their own field
        // values, which are still null on a new instance, so a missing key leaves them null.
        name = extras.getString(Config.WEB.NAME, "");
        title = extras.getString("title", "");
        content = extras.getString(Config.WEB.CONTENT, "");
        type = extras.getString("type", "");
        time = extras.getString(Config.WEB.TIME, time);
        username = extras.getString(Config.WEB.USER_NAME, username);
        place = extras.getString(Config.WEB.PLACE, "");
        qqNumber = extras.getString(Config.WEB.QQ_NUMBER, "");
        phoneNumber = extras.getString(Config.WEB.PHONE_NUMBER, "");
        losePerson = extras.getString(Config.WEB.LOST_PERSON, "");
        // The pictures arrive under "picturesinfo" through an unchecked cast; an absent key yields
        // null, which is passed straight on to the fragment.
        pictureEntity = (ArrayList<LossObjectPictureEntity>) extras.getSerializable("picturesinfo");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_founded_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        iv_back = (ImageView) findViewById(R.id.iv_lost_and_found__detail_back);
        mTitle = (TextView) findViewById(R.id.tv_lost_and_found_detail_title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setTextColor(getResources().getColor(R.color.ocean_blue));
        mTitle.setText(getResources().getString(R.string.founded_detail));

        // An existing fragment in the container (for example after the activity is recreated) is
        // reused, so a second copy is not stacked on top of it.
        fragment = (FoundedDetailFragment) fragmentManager.findFragmentById(R.id.common_content);
        if(fragment == null) {
            // Every argument but the last is a String, so only this order (title, name, time,
            // content, type, place, username, QQ, phone, claimer) matches newInstance's
            // parameters; swapping two would compile and silently mislabel fields.
            fragment = FoundedDetailFragment.newInstance(title, name, time, content, type, place, username, qqNumber, phoneNumber, losePerson, pictureEntity);
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }

    }

    @Override
    protected void initListener() {

        iv_back.setOnClickListener(this);

    }

    /**
     * Every click closes the screen; only the back image registers this listener.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

}
