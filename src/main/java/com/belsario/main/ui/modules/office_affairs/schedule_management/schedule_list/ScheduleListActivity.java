/*
 * Hosts the schedule list screen: it sets the toolbar title and up arrow, then places a
 * ScheduleListFragment into the common layout's content container unless the fragment manager
 * already holds one there. Tapping the navigation icon closes the screen.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management.schedule_list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

public class ScheduleListActivity extends BaseActivity {

	private FragmentManager manager;

	@Override
	protected void initVariables() {

		// initViews reads this field to find or add the fragment, so it must be set before
		// initViews runs.
		manager = getSupportFragmentManager();
	}

	@Override
	protected int getLayoutResID() {

		return R.layout.common;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

		setToolbarTitle(R.string.schedule_list);
		setDisplayHomeAsUpEnabled(true);
		// Checking for an existing fragment first stops a second copy being added when the
		// activity is recreated and the fragment manager has already restored the earlier one into
		// common_content.
		ScheduleListFragment scheduleListFragment = (ScheduleListFragment) manager.findFragmentById(R.id.common_content);
		if (scheduleListFragment == null) {

			scheduleListFragment = ScheduleListFragment.newInstance();
			ActivityUtils.addFragmentToActivity(manager, scheduleListFragment, R.id.common_content);
		}
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void setUpInject() {

	}

	@Override
	protected void onNavigationIconClick() {

		super.onNavigationIconClick();
		// finish runs after the base handling and closes this activity.
		finish();
	}

	@Override
	protected void handleBundle(@NonNull Bundle bundle) {

	}
}
