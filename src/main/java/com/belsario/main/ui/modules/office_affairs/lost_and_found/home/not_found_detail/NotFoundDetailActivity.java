/*
 * Shows one not-found entry in detail by copying its fields out of the launching Bundle and
 * handing them to a NotFoundDetailFragment placed in R.id.common_content. The base activity drives
 * setup through the overridden hooks. fragmentManager is set in initVariables and used in
 * initViews, and the strings and picture list read in handleBundle become the fragment's
 * arguments. The only click handler is on the back icon, which closes the screen.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found_detail;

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

public class NotFoundDetailActivity extends BaseActivity implements View.OnClickListener {


    private Toolbar toolbar;
    private ImageView iv_back;
    private TextView mTitle;

    private String name;
    private String title;
    private String content;
    private String type;
    private String place;
    private String qqNumber;
    private String phoneNumber;
    private String time;
    private String username;
    NotFoundDetailFragment fragment;
    FragmentManager fragmentManager;
    private ArrayList<LossObjectPictureEntity> pictureEntity;
    /**
     * Left empty because this screen injects nothing.
     */
    @Override
    protected void setUpInject() {
    }

    @Override
    protected void initVariables() {
        fragmentManager =getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        name = bundle.getString(Config.WEB.NAME,"");
        title = bundle.getString("title","");
        content = bundle.getString(Config.WEB.CONTENT,"");
        type = bundle.getString("type","");
        // Unlike the other strings, time and user name fall back to their own field values, which
        // are still null on first read, so a missing extra yields null rather than an empty
        // string.
        time = bundle.getString(Config.WEB.TIME,time);
        username = bundle.getString(Config.WEB.USER_NAME, username);
        place = bundle.getString(Config.WEB.PLACE,"");
        qqNumber = bundle.getString(Config.WEB.QQ_NUMBER,"");
        phoneNumber = bundle.getString(Config.WEB.PHONE_NUMBER,"");
        // The picture list arrives under picturesinfo and is passed on positionally to
        // newInstance, which stores it under its own key.
        pictureEntity = (ArrayList<LossObjectPictureEntity>) bundle.getSerializable("picturesinfo");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_not_found_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        iv_back = findViewById(R.id.iv_lost_and_not_found__detail_back);
        mTitle = findViewById(R.id.tv_lost_and_not_found_detail_title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setTextColor(getResources().getColor(R.color.ocean_blue));
        mTitle.setText(getResources().getString(R.string.found_detail));
        // After recreation the fragment manager already holds the fragment, so reusing it here
        // keeps a second copy from being stacked into the same container.
        fragment = (NotFoundDetailFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null){
            fragment = NotFoundDetailFragment.newInstance(title,name,time,content,type,place,username,qqNumber,phoneNumber,pictureEntity);
            ActivityUtils.addFragmentToActivity(
                    fragmentManager,fragment,R.id.common_content);
        }
    }

    @Override
    protected void initListener() {
      iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
    }

}
