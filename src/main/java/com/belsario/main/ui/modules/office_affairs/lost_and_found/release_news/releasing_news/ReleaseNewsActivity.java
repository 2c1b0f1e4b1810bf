/*
 * Hosts the release-news screen. It sets up a toolbar with back and publish actions and places a
 * ReleaseNewsFragment in the common content container. It also builds the component that injects
 * the presenter, whose module receives that fragment as its view. Tapping back finishes the
 * activity; tapping the publish label asks the fragment to submit.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class ReleaseNewsActivity extends BaseActivity implements View.OnClickListener {

	private ImageView iv_back;

	private TextView mTitle;
	
	private TextView tv_release_news;
	private View v_segmentation; 

	private FragmentManager manager;

	private ViewPager viewPager;
	private ReleaseNewsFragment fragment;


	@Inject
	ReleaseNewsPresenter releaseNewsPresenter;

	private int currentItem;

	@Override
	protected void initVariables() {
		manager =getSupportFragmentManager();
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_release_news;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		iv_back = (ImageView) findViewById(R.id.iv_release_news_back);
		mTitle = (TextView) findViewById(R.id.tv_release_news_toolbar_title);
		mTitle.setTextColor(getResources().getColor(R.color.ocean_blue));
		mTitle.setText(getResources().getString(R.string.release_news));
		tv_release_news = (TextView) findViewById(R.id.tv_release_news_subtitle);
		tv_release_news.setVisibility(View.VISIBLE);
		tv_release_news.setText("发布");
		tv_release_news.setTextColor(getResources().getColor(R.color.ocean_blue));

		// Reuses the fragment the FragmentManager restored after recreation, if there is one.
		// Adding a new one each time would stack duplicate fragments in the container.
		fragment = (ReleaseNewsFragment) manager.findFragmentById(R.id.common_content);
		if (fragment==null){
			fragment = ReleaseNewsFragment.newInstance();
			ActivityUtils.addFragmentToActivity(manager,fragment, R.id.common_content);
		}

	}

	@Override
	protected void handleBundle(@NonNull Bundle arguments) {

	}

	@Override
	protected void setUpInject() {
		// The module gets the fragment field as it stands when this runs, so the presenter talks
		// to that fragment instance.
		DaggerReleaseNewsComponent.builder()
				.appComponent(getAppComponent())
				.releaseNewsPresenterModule(new ReleaseNewsPresenterModule(fragment))
				.build()
				.inject(this);
	}

	@Override
	protected void initListener() {
		iv_back.setOnClickListener(this);
		tv_release_news.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id, because this activity is the one click listener for both toolbar
		// views.
		if (v.getId()== R.id.iv_release_news_back){
			this.finish();
		}else if(v.getId()==R.id.tv_release_news_subtitle){
			fragment.submit();
		}
	}
}
