/*
 * Hosts the meeting detail fragment in the common layout, passing it the meeting id from the
 * launching intent, and builds the component that supplies its presenter. A fragment already in
 * the content container, as after recreation, is reused; a new one is created only otherwise.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/** 会议详情 */
public class MeetingDetailActivity extends BaseActivity {
  private MeetingDetailFragment fragment;
  private FragmentManager fragmentManager;
  private String meetingId;
  @Inject MeetingDetailPresenter presenter;

  @Override
  protected void handleBundle(@NonNull Bundle bundle) {}

  @Override
  protected void initVariables() {
    // This is null when the intent carries no "id" extra, and it is passed on unchecked to the
    // fragment.
    meetingId = getIntent().getStringExtra("id");
    fragmentManager = getSupportFragmentManager();
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.common;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    setToolbarTitle(R.string.meeting_management);
    setDisplayHomeAsUpEnabled(true);
    fragment = (MeetingDetailFragment) fragmentManager.findFragmentById(R.id.common_content);
    if (fragment == null) {
      fragment = MeetingDetailFragment.newInstance(meetingId);
      ActivityUtils.addFragmentToActivity(this.fragmentManager, fragment, R.id.common_content);
    }
  }

  @Override
  protected void initListener() {}

  @Override
  protected void setUpInject() {
    // The current value of fragment becomes the presenter's view through the module, so fragment
    // must already be assigned when this runs.
    DaggerMeetingDetailComponent.builder()
        .appComponent(getAppComponent())
        .meetingDetailMoudle(new MeetingDetailMoudle(fragment))
        .build()
        .inject(this);
  }

  @Override
  protected void onNavigationIconClick() {
    super.onNavigationIconClick();
    finish();
  }
}
