/*
 * Hosts the notice screen. It sets the toolbar title from the app center entry and puts an
 * AnnouncementFragment into the common container. It then injects a presenter built around that
 * fragment. The fragment, not the activity, is the view, and the activity only holds the
 * presenter. setUpInject passes fragment to the module, so if it ran before initViews the module
 * would get null.
 */
package com.belsario.main.ui.modules.office_affairs.announcement;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 功能：通知公告, opened from the app center ("info" names the app)
 */
public class AnnouncementActivity extends BaseActivity {

    @Inject
    AnnouncementPresenter presenter;
    private AnnouncementFragment fragment;
    private FragmentManager fragmentManager;
    private String title;

    @Override
    protected void initVariables() {
        // Taken once here, so the lookup and the add in initViews both use the support manager.
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        AppCenterItemInfo info = extras.getParcelable("info");
        if (info != null) {
            title = info.getName();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Falls back to the string resource when there was no info extra, or when its name was
        // null or empty.
        if (title == null || title.isEmpty()) {
            title = getString(R.string.announcement);
        }
        setToolbarTitle(title);
        setDisplayHomeAsUpEnabled(true);
        // After a recreation the fragment manager restores the fragment by itself; looking it up
        // first keeps a second copy from being added over it.
        fragment = (AnnouncementFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = new AnnouncementFragment();
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The module gets the fragment as the view, so the presenter's results go to the fragment.
        DaggerAnnouncementComponent.builder()
                .appComponent(getAppComponent())
                .announcementMoudle(new AnnouncementMoudle(fragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
