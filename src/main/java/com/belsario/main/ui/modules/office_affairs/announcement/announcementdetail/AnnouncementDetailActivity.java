/*
 * Hosts the announcement detail screen. It reads the notice list and the chosen index from its
 * launching intent and places an AnnouncementDetailFragment built from them into the common
 * content container. It then injects a presenter whose view is that fragment.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.NoticeListInfo;
import com.belsario.main.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class AnnouncementDetailActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    AnnouncementDetailPresenter presenter;
    private ArrayList<NoticeListInfo> list;
    private int position;
    private FragmentManager fragmentManager;

    private AnnouncementDetailFragment fragment;

    @Override
    protected void initVariables() {
        fragmentManager = getSupportFragmentManager();
        list = getIntent().getParcelableArrayListExtra("list");
        // This is the index into list chosen by the caller; it defaults to 0 when the extra is
        // absent.
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_announcement_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("通知公告");
        setDisplayHomeAsUpEnabled(true);

        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // created and added only when the container is empty, which avoids a duplicate.
        fragment = (AnnouncementDetailFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (null == fragment) {
            fragment = AnnouncementDetailFragment.newInstance(list, position);
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment,
                    R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void setUpInject() {
        // The presenter's constructor calls setPresenter on the module's view, so fragment must be
        // assigned before this runs; otherwise injection hits a null view.
        DaggerAnnouncementDetailComponent.builder()
                .appComponent(getAppComponent())
                .announcementDetailMoudle(new AnnouncementDetailMoudle(fragment))
                .build().inject(this);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        this.finish();
    }
}
