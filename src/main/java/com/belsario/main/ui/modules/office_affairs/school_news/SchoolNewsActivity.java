/*
 * Shows the school news screen in the common layout. It reuses a SchoolNewsFragment already in the
 * content container, or adds a new one. setUpInject builds the component with a SchoolNewsModule
 * that wraps the fragment field as the view, so the injected presenter reports to that fragment.
 * Tapping the navigation icon finishes the activity.
 */
package com.belsario.main.ui.modules.office_affairs.school_news;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class SchoolNewsActivity extends BaseActivity {

	/**
	 * Filled by inject in setUpInject. The field is package-private so that the members injector
	 * in this package can assign it directly.
	 */
	@Inject
	SchoolNewsPresenter presenter;

	SchoolNewsFragment fragment;

	FragmentManager manager;

	@Override
	protected void initVariables() {

		manager = getSupportFragmentManager();

	}

	@Override
	protected int getLayoutResID() {

		return R.layout.common;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

		setToolbarTitle(R.string.school_news);
		setDisplayHomeAsUpEnabled(true);
		fragment = (SchoolNewsFragment) manager.findFragmentById(R.id.common_content);
		if (fragment == null) {
			fragment = new SchoolNewsFragment();
			ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
		}

	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void setUpInject() {

		DaggerSchoolNewsComponent.builder()
				.appComponent(getAppComponent())
				.schoolNewsModule(new SchoolNewsModule(fragment))
				.build()
				.inject(this);
	}

	@Override
	protected void onNavigationIconClick() {

		super.onNavigationIconClick();
		finish();
	}

	@Override
	protected void handleBundle(@NonNull Bundle bundle) {

	}
}
