/*
 * Hosts the skin list screen: it styles and sets the title, attaches a ChangeSkinFragment into
 * R.id.common_content, and finishes when the back icon is tapped.
 */
package com.belsario.main.ui.modules.personal_affairs.skin.skin_list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

/**
 * 皮肤更改主界面
 */

public class ChangeSkinActivity extends BaseActivity implements View.OnClickListener{

    private ImageView  iv_back;
    private TextView   tv_title;
    private ImageView mIv_myskin;
    private FragmentManager mManager;
    private ChangeSkinFragment fragment;
    private String mSkinPackageName;

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void initVariables() {
            // initViews relies on this field to look up and add the fragment.
            mManager=getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_change_skin;
    }

    @Override
    protected void initViews(Bundle bundle) {
        iv_back= (ImageView) findViewById(R.id.iv_change_skin_back);
        tv_title= (TextView) findViewById(R.id.tv_change_skin_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setTextColor(getResources().getColor(R.color.ocean_blue));
        tv_title.setText(getResources().getString(R.string.skin_change_title));
        // A fragment restored after recreation is reused; a new one is added only when none is
        // found, so the list is never stacked twice.
        fragment=(ChangeSkinFragment) mManager.findFragmentById(R.id.common_content);
        if(fragment==null){
            fragment = ChangeSkinFragment.newInstance();
            ActivityUtils.addFragmentToActivity(mManager,fragment,R.id.common_content);
        }
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back icon is the only view given this listener, so any click here closes the screen.
        finish();
    }



}
