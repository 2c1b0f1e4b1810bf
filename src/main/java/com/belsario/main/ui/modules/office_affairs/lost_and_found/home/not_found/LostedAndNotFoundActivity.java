/*
 * Hosts the not-found list page. It sets up the title bar, places a NotFoundFragment in
 * common_content, and builds a popup menu whose three entries start the release, my-releases and
 * found-items screens. The fragment is looked up or created in initViews and then handed to
 * NotFoundPresenterModule in setUpInject, which fills mNotFoundPresenter. The back and menu icons
 * are handled in onClick, and the row chosen in the popup comes back through onItemClick.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found;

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
import com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded.LostedAndFoundedActivity;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release.MyReleasedActivity;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news.ReleaseNewsActivity;
import com.belsario.main.ui.widget.popupwindow.MenuPopwindow;
import com.belsario.main.ui.widget.popupwindow.MenuPopwindowinfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LostedAndNotFoundActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * These labels pair by index with the icons below and with the positions handled in
     * onItemClick. Both arrays must keep the same length, because initViews loops over
     * icons.length and reads datas at the same index.
     */
    private String[] datas = new String[]{"发布信息", "我的发布", " 已找回"};
    private int[] icons = new int[]{R.mipmap.popup_publish_notice, R.mipmap.popup_my_publish, R.mipmap.popup_switch_function};
    private MenuPopwindow mMenuPopwindow;
    private ImageView mIv_add;
    private ImageView iv_back;
    private TextView mTitle;

    private NotFoundFragment fragment;
    private FragmentManager manager;
    @Inject
    NotFoundPresenter mNotFoundPresenter;
    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_losted_and_notfound;
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        iv_back = (ImageView) findViewById(R.id.iv_lost_and_notfound_back);
        mTitle = (TextView) findViewById(R.id.tv_lost_and_notfound_title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setTextColor(getResources().getColor(R.color.ocean_blue));
        mTitle.setText(getResources().getString(R.string.lost_not_found));
        List<MenuPopwindowinfo> list = new ArrayList<>();
        for(int i=0;i<icons.length;i++){
            MenuPopwindowinfo info = new MenuPopwindowinfo();
            info.setResId(icons[i]);
            info.setText(datas[i]);
            list.add(info);
        }
        mIv_add = (ImageView) findViewById(R.id.iv_extend_function);
        mIv_add.setVisibility(View.VISIBLE);
        mMenuPopwindow = new MenuPopwindow(this,list);
        // Reusing a fragment the manager already holds, such as one restored after a configuration
        // change, avoids adding a second copy to common_content.
        fragment = (NotFoundFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment= NotFoundFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The module receives whatever the fragment field holds at this moment. That field is only
        // assigned in initViews, so this relies on initViews having run first.
        DaggerLostAndNotFoundComponent.builder()
                .appComponent(getAppComponent())
                .notFoundPresenterModule(new NotFoundPresenterModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
        mIv_add.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    /*
    点击menu传递回调函数，在Activity中处理弹出popupwindow中条目的选中事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Each branch dismisses the popup first. Position 0 keeps this activity on the back stack.
        // Positions 1 and 2 finish it before starting the next screen, so pressing back there does
        // not return here.
        if (position == 0) {
            mMenuPopwindow.dismiss();
            Intent intent = new Intent(this, ReleaseNewsActivity.class);
            this.startActivity(intent);
        } else if (position == 1) {
            mMenuPopwindow.dismiss();
            finish();
            Intent intent = new Intent(this, MyReleasedActivity.class);
            startActivity(intent);
        } else if (position == 2) {
            mMenuPopwindow.dismiss();
            finish();
            Intent intent = new Intent(this, LostedAndFoundedActivity.class);
            startActivity(intent);
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_lost_and_notfound_back) {
            finish();
        } else if (v.getId() == R.id.iv_extend_function) {
            // The item listener is set again on every open, before the popup is shown anchored to
            // the add icon.
            mMenuPopwindow.setOnItemClick(this);
            mMenuPopwindow.showPopupWindow(mIv_add);
        }
    }
}
