/*
 * Hosts the liked items list. It adds a FleaLikedFragment to the common_content container, injects
 * a FleaLikedPresenter built around that fragment, and closes when the back image is tapped.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class FleaLikedActivity extends BaseActivity implements View.OnClickListener {

	private ImageView mIvBack;
	private FragmentManager mManager;
	private FleaLikedFragment fragment;

	@Inject
	FleaLikedPresenter presenter;
	@Override
	protected void initVariables() {
		mManager = getSupportFragmentManager();
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_flea_liked;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		mIvBack = (ImageView) findViewById(R.id.iv_flea_liked_back);
		// Reuses a fragment already in the container, as after recreation, so that a second copy
		// is not added.
		fragment = (FleaLikedFragment) mManager.findFragmentById(R.id.common_content);
		if (fragment == null) {
			fragment = FleaLikedFragment.newInstance();
			ActivityUtils.addFragmentToActivity(mManager, fragment, R.id.common_content);
		}
	}
	@Override
	protected void setUpInject() {
		// The module is given the fragment field, so this relies on initViews having set it. If
		// this ran earlier, the module would receive null.
		DaggerFlealikedComponent.builder()
				.appComponent(getAppComponent())
				.fleaLikedPresenterModule(new FleaLikedPresenterModule(fragment)).build()
				.inject(this);
	}
	@Override
	protected void initListener() {
		mIvBack.setOnClickListener(this);
	}
	@Override
	protected void handleBundle(@NonNull Bundle bundle) {

	}
	@Override
	public void onClick(View v) {
		// Only the back image registers this listener, so any click ends the activity.
		finish();
	}
}
