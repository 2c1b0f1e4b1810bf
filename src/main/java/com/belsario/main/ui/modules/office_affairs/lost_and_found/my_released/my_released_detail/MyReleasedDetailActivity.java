/*
 * Hosts the detail fragment for one released item. handleBundle() copies the item's fields out of
 * the launching bundle, initViews() sets the toolbar title and passes all of them to
 * MyReleasedDetailFragment.newInstance(), and setUpInject() builds the Dagger component with a
 * module wrapping that fragment, so the presenter gets the fragment as its view. setUpInject()
 * therefore relies on fragment already being assigned. The back icon only finishes the activity.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail;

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

import javax.inject.Inject;

/**
 * 模块：失物招领
 * 描述：我发布的详情页面
 */
public class MyReleasedDetailActivity extends BaseActivity implements View.OnClickListener{

    FragmentManager fragmentManager;
    MyReleasedDetailFragment fragment;

    @Inject
    MyReleasedDetailPresenter presenter;

    private ImageView iv_back;
    private TextView mTitle;
    private Toolbar toolbar;
    private TextView subTitle;

    private String title;
    private String name;
    private String losePerson;
    private String time;
    private String content;
    private String type;
    private String lossuser;
    private String username;
    private String place;
    private String qqNumber;
    private String phoneNumber;
    private  String lossId;
    private String isOver;


    private ArrayList<LossObjectPictureEntity> pictureEntity;

    @Override
    protected void initVariables() {


        fragmentManager = getSupportFragmentManager();


    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // Most missing keys fall back to an empty string; lossuser and isover have no default and
        // stay null when absent, and the fragment later parses isover as an integer.
        name = bundle.getString(Config.WEB.NAME, "");
        title = bundle.getString("title", "");
        content = bundle.getString(Config.WEB.CONTENT, "");
        type = bundle.getString("type", "");
        // The fallback is the field's current value, which is null before anything is assigned, so
        // a missing time stays null; username below behaves the same way.
        time = bundle.getString(Config.WEB.TIME,time);
        lossuser = bundle.getString("lossuser");
        username = bundle.getString(Config.WEB.USER_NAME,username);
        place =bundle.getString(Config.WEB.PLACE,"");
        qqNumber = bundle.getString(Config.WEB.QQ_NUMBER,"");
        phoneNumber =bundle.getString(Config.WEB.PHONE_NUMBER,"");
        lossId = bundle.getString("id","");
        isOver =bundle.getString("isover");
        // Read under the key picturesinfo and forwarded to the fragment, which stores it under
        // pictureEntity; the cast assumes the stored value is an ArrayList.
        pictureEntity = (ArrayList<LossObjectPictureEntity>) bundle.getSerializable("picturesinfo");

    }

    @Override
    protected int getLayoutResID() { return R.layout.activity_my_release_detail; }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        iv_back = (ImageView) findViewById(R.id.iv_my_release_detail_back); // Toolbar的返回键
        mTitle = (TextView) findViewById(R.id.tv_my_release_detail_title);   // Toolbar的标题

        mTitle.setVisibility(View.VISIBLE);
        mTitle.setTextColor(getResources().getColor(R.color.ocean_blue));
        mTitle.setText(getResources().getString(R.string.released_detail));

        // After a configuration change the fragment manager already holds the fragment, so it is
        // reused instead of adding a second copy with fresh arguments.
        fragment = (MyReleasedDetailFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = MyReleasedDetailFragment
                    .newInstance(title,name,time,content,
                            type,place,username,lossuser,lossId,isOver
                                    ,qqNumber,phoneNumber,pictureEntity);

            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        DaggerMyReleasedDetailComponent.builder()
                .appComponent(getAppComponent())
                .myReleasedDetailPresentermodule(new MyReleasedDetailPresentermodule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        finish();


    }
}
