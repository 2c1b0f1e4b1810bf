/*
 * Hosts the skin detail screen. It reads the skin's display name, identifier and picture ids from
 * the launching bundle, shows the name as the title, and attaches a SkinShowDetailFragment built
 * from the same values into R.id.common_content. The back icon finishes the activity.
 */
package com.belsario.main.ui.modules.personal_affairs.skin.skin_detail;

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
 * 皮肤展示详情
 *
 */

public class SkinShowDetailActivity extends BaseActivity implements View.OnClickListener{

    private ImageView iv_back;
    private TextView tv_title;
    private FragmentManager mManager;
    private String mSkinPackageName;//皮肤包名称
    private String mSkinElName;//皮肤包英文名称
    private int[] pictures;//详情页图片
    private SkinShowDetailFragment fragment;

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void initVariables() {
        mManager=getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        mSkinPackageName=bundle.getString("skinPackageName");
        // Falls back to "default" when the launcher omitted the identifier; the fragment compares
        // this value with the stored current skin.
        mSkinElName=bundle.getString("skinElName","default");
        // ChangeSkinFragment stores the picture id array with putSerializable under "images", so
        // it is read back and cast to int[] here.
        pictures=(int[])bundle.getSerializable("images");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_skin_detail;
    }

    @Override
    protected void initViews(Bundle bundle) {
        iv_back= (ImageView) findViewById(R.id.iv_change_skin_detail_back);
        tv_title= (TextView) findViewById(R.id.tv_change_skin_detail_title);
        tv_title.setText(mSkinPackageName);
        tv_title.setTextColor(getResources().getColor(R.color.ocean_blue));
        // After recreation the fragment manager already holds the restored fragment, so a new one
        // is created and added only when none is found, which avoids two stacked copies.
        fragment=(SkinShowDetailFragment)mManager.findFragmentById(R.id.common_content);
        if(fragment==null){
            fragment=SkinShowDetailFragment.newInstance(mSkinPackageName,mSkinElName,pictures);
            ActivityUtils.addFragmentToActivity(mManager,fragment,R.id.common_content);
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
