/*
 * Shows the found-items list: the activity hosts a LostedAndFoundedFragment in common_content,
 * gives it a presenter through the Dagger component, and offers a popup menu from the extend icon.
 * The module is built with the fragment because the presenter's constructor calls setPresenter on
 * it. Menu picks open the release screen or the my-releases screen, or replace this screen with
 * the not-found list.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found.LostedAndNotFoundActivity;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release.MyReleasedActivity;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news.ReleaseNewsActivity;
import com.belsario.main.ui.widget.popupwindow.MenuPopwindow;
import com.belsario.main.ui.widget.popupwindow.MenuPopwindowinfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LostedAndFoundedActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    @Inject
    LostedAndFoundedPresenter lostedAndFoundedPresenter;

    private ImageView iv_back;
    private TextView mTitle;
    private FragmentManager manager;

    private LostedAndFoundedFragment fragment;
    private ImageView mIv_add;
    private MenuPopwindow mMenuPopwindow;
    /**
     * Labels and icons are paired by index; initViews loops over icons.length and reads datas[i],
     * so datas needs at least as many entries as icons.
     */
    private String[] datas = {"发布信息", "我的发布", "未找回"};
    private int[] icons = {R.mipmap.popup_publish_notice, R.mipmap.popup_my_publish, R.mipmap.popup_switch_function};

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_losted_and_founded;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        iv_back = (ImageView) findViewById(R.id.iv_lost_and_found_back);

        //初始化标题
        mTitle = (TextView) findViewById(R.id.tv_lost_and_found_title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setTextColor(getResources().getColor(R.color.ocean_blue));
        mTitle.setText(getResources().getString(R.string.found));

        List<MenuPopwindowinfo> list = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            MenuPopwindowinfo menuPopwindowinfo = new MenuPopwindowinfo();
            menuPopwindowinfo.setResId(icons[i]);
            menuPopwindowinfo.setText(datas[i]);
            list.add(menuPopwindowinfo);
        }

        mIv_add = (ImageView) findViewById(R.id.iv_extend_function);
        mIv_add.setVisibility(View.VISIBLE);
        mMenuPopwindow = new MenuPopwindow(this, list);
        // Reuses a fragment the FragmentManager already holds in common_content, for example after
        // the activity is recreated, and only creates and adds one when none exists, which avoids
        // stacking two copies.
        fragment = (LostedAndFoundedFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = LostedAndFoundedFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // Passes the fragment field as the contract View, so it must already be set when this
        // runs; the presenter built during inject calls setPresenter on it.
        DaggerLostedAndFoundedComponent.builder()
                .appComponent(getAppComponent())
                .lostedAndFoundedPresnterModule(new LostedAndFoundedPresnterModule(fragment)).build()
                .inject(this);
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance receives a new intent, applies the slide-in-from-right
        // animation instead of the default transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void initListener() {
        mIv_add.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_lost_and_found_back) {
            finish();
        } else if (v.getId() == R.id.iv_extend_function) {
            // The item listener is attached each time before the popup is shown, so picks always
            // come back to onItemClick here.
            mMenuPopwindow.setOnItemClick(this);
            mMenuPopwindow.showPopupWindow(mIv_add);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the order of the menu list built in initViews: 0 and 1 open new screens
        // over this one, 2 replaces it, and any other position does nothing.
        if (position == 0) {
            //发布信息
            mMenuPopwindow.dismiss();
            startActivity(new Intent(LostedAndFoundedActivity.this, ReleaseNewsActivity.class));
        } else if (position == 1) {
            //我的发布
            mMenuPopwindow.dismiss();
            startActivity(new Intent(LostedAndFoundedActivity.this, MyReleasedActivity.class));
        } else if (position == 2) {
            mMenuPopwindow.dismiss();
            finish();
            Intent intent = new Intent(LostedAndFoundedActivity.this, LostedAndNotFoundActivity.class);
            // REORDER_TO_FRONT brings an existing not-found activity in the task to the front
            // instead of stacking a new one; this one has already finished, so going back does not
            // return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }

    }
}
