/*
 * Hosts the flea market's two tabs, a listing fragment and a personal fragment, in one container
 * and switches between them by hiding and showing. initViews restores or creates both fragments,
 * finds the views, then shows the tab in mCurrentIndex. onClick records the old tab in mLastIndex
 * before it calls showFragment, which resets all tab styling, highlights the chosen tab and adds
 * that tab's fragment the first time it is needed. The selected index is saved across recreation,
 * and restored fragments are found again by their tags rather than created anew.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit.FleaSubmitActivity;

/**
 * Description: 跳蚤市场的首页面
 *
 */

public class FleaMarketActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mIvFleaBack;
    private TextView mTvTitle;
    private ImageView mIvIdle;
    private TextView mTvIdle;
    private ImageView mIvAdd;
    private TextView mTvAdd;
    private ImageView mIvPersonal;
    private TextView mTvPersonal;
    private RelativeLayout mRlIdle;
    private RelativeLayout mRlPersonal;
    private FragmentManager mManager;
    private FleaMarketFragment mFleaMarketFragment;
    private FleaPersonalFragment mFleaPersonalFragment;
    /**
     * Index of the shown tab, 0 for the listing and 1 for the personal tab; it is also the value
     * saved in onSaveInstanceState.
     */
    private int mCurrentIndex = 0;
    /**
     * Tab shown before the last switch, used only to pick which icon goes back to its unselected
     * image; it is not saved, so after recreation it starts at 0.
     */
    private int mLastIndex = 0;
    /**
     * Used both when adding fragments and when finding them after recreation, so each tag must be
     * the same in both places.
     */
    private static final String TAG_FLEA_HOME = "FleaMarketFragment";
    private static final String TAG_FLEA_PERSONAL = "FleaPersonalFragment";


    @Override
    protected void initVariables() {

        mManager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_fleamarket;
    }

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Order matters: the fragments must exist and the views must be found before showFragment
        // uses them, and mManager must already be set by initVariables.
        initSavedInstanceState(savedInstanceState);
        initView();
        showFragment(mCurrentIndex);
    }

    private void showFragment(int currentIndex){
        FragmentTransaction ft = mManager.beginTransaction();
        setTextColorDefaultColor();
        //将上一次改变时的值重新赋值默认值
        setImageResourceDefault(mLastIndex);
        mTvTitle.setTextColor(getResources().getColor(R.color.flea_home_title_color));//标题文字颜色都是这个
        // Example: with the listing shown and the personal tab tapped, mLastIndex is 0, so the
        // listing icon has just been reset, and this case turns the personal label blue and its
        // icon to the selected image. Any other index only resets styles and commits an empty
        // transaction.
        switch (currentIndex) {
            case 0:
                mCurrentIndex = 0;
                mTvTitle.setText(R.string.flea_market);
                mTvIdle.setTextColor(getResources().getColor(R.color.ocean_blue));
                mIvIdle.setImageResource(R.mipmap.iv_idle_select);
                // Added only while not yet added, so revisiting a tab, or a fragment found again
                // by tag after recreation, does not produce a second copy.
                if ((mFleaMarketFragment != null)
                        && !mFleaMarketFragment.isAdded()) {
                    ActivityUtils.addFragmentToActivityWithTag(mManager,
                            mFleaMarketFragment, R.id.common_content, TAG_FLEA_HOME);
                }
                // Both fragments are hidden and the chosen one is shown in the same transaction,
                // so only the selected tab's content stays visible.
                hideAllFragment(ft);
                ft.show(mFleaMarketFragment);
                break;
            case 1:
                mCurrentIndex = 1;
                mTvTitle.setText(R.string.flea_my);
                mTvPersonal.setTextColor(getResources().getColor(R.color.ocean_blue));
                mIvPersonal.setImageResource(R.mipmap.iv_personal_select);
                if ((mFleaPersonalFragment != null)
                        && !mFleaPersonalFragment.isAdded()) {
                    ActivityUtils.addFragmentToActivityWithTag(mManager,
                            mFleaPersonalFragment, R.id.common_content, TAG_FLEA_PERSONAL);
                }
                hideAllFragment(ft);
                ft.show(mFleaPersonalFragment);
                break;
        }
        ft.commit();
    }

    private void hideAllFragment(FragmentTransaction ft){
        ft.hide(mFleaMarketFragment)
                .hide(mFleaPersonalFragment);
    }

    private void setImageResourceDefault(int lastCurrentIndex) {
        switch (lastCurrentIndex) {
            case 0:
                mIvIdle.setImageResource(R.mipmap.iv_idle);
                break;
            case 1:
                mIvPersonal.setImageResource(R.mipmap.iv_personal);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the tab index is kept here; the fragments are found again by tag in
        // initSavedInstanceState.
        outState.putInt("currentItem", mCurrentIndex);
    }

    private void setTextColorDefaultColor() {
        // Resets all three labels, including the add label that no tab ever highlights, before the
        // chosen one is coloured.
        mTvIdle.setTextColor(getResources().getColor(R.color.__picker_pager_bg));
        mTvAdd.setTextColor(getResources().getColor(R.color.__picker_pager_bg));
        mTvPersonal.setTextColor(getResources().getColor(R.color.__picker_pager_bg));
    }

    private void initView() {
        mIvFleaBack = (ImageView) findViewById(R.id.iv_flea_back);
        mTvTitle = (TextView) findViewById(R.id.tv_flea_title);
        mIvIdle = (ImageView) findViewById(R.id.iv_idle);
        mTvIdle = (TextView) findViewById(R.id.tv_home);
        mIvAdd = (ImageView) findViewById(R.id.iv_flea_add);
        mTvAdd = (TextView) findViewById(R.id.tv_add);
        mIvPersonal = (ImageView) findViewById(R.id.iv_personal);
        mTvPersonal = (TextView) findViewById(R.id.tv_personal);
        mRlIdle = (RelativeLayout) findViewById(R.id.rl_flea_idle);
        mRlPersonal = (RelativeLayout) findViewById(R.id.rl_flea_personal);
    }

    private void initSavedInstanceState(Bundle savedInstanceState){
        if (savedInstanceState != null){
            // getInt returns 0 when the key is absent, which falls back to the listing tab.
            mCurrentIndex = savedInstanceState.getInt("currentItem");
            mFleaMarketFragment = (FleaMarketFragment)mManager.findFragmentByTag(TAG_FLEA_HOME);
            mFleaPersonalFragment = (FleaPersonalFragment)mManager.findFragmentByTag(TAG_FLEA_PERSONAL);
            // a tab that was never opened has no restored fragment
            if (mFleaMarketFragment == null) {
                mFleaMarketFragment = FleaMarketFragment.newInstance();
            }
            if (mFleaPersonalFragment == null) {
                mFleaPersonalFragment = FleaPersonalFragment.newInstance();
            }
        }else {
            mFleaMarketFragment = FleaMarketFragment.newInstance();
            mFleaPersonalFragment = FleaPersonalFragment.newInstance();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        mRlIdle.setOnClickListener(this);
        mIvAdd.setOnClickListener(this);
        mRlPersonal.setOnClickListener(this);
        mIvFleaBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Recorded on every click, including the add and back buttons, so the next showFragment
        // resets the icon of whichever tab was current.
        mLastIndex = mCurrentIndex;
        if (id == R.id.rl_flea_idle) {
            showFragment(0);
        } else if (id == R.id.iv_flea_add) {
            Intent intent = new Intent(FleaMarketActivity.this, FleaSubmitActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("openType", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.rl_flea_personal) {
            showFragment(1);
        } else if (id == R.id.iv_flea_back){
            this.finish();
        }
    }
}
