/*
 * Shows school news as tabs backed by a ViewPager. After finding its views it links the TabLayout
 * to the pager and asks the presenter for the tab list. The presenter then calls one of two
 * callbacks. getNewsTabSucess sets a pager adapter built from the returned tabs, and getNewsTabErr
 * shows the error as a short toast. The tab titles come from the adapter's page titles through
 * setupWithViewPager.
 */
package com.belsario.main.ui.modules.office_affairs.school_news;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.entity.NewsTabInfo;
import com.belsario.main.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SchoolNewsFragment extends BaseFragment<SchoolNewsPresenter> implements SchoolNewsContract.View {

	TabLayout tabLayout;
	ViewPager viewPager;

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_schoolnews;
	}

	@Override
	protected void initVariables() {

	}

	@Override
	protected void initViews(View contentView) {

		tabLayout = (TabLayout) contentView.findViewById(R.id.fragment_school_news_tab);
		viewPager = (ViewPager) contentView.findViewById(R.id.fragment_school_news_view_pager);
		// The TabLayout is linked before the pager has an adapter; the tabs fill in once
		// getNewsTabSucess sets one.
		tabLayout.setupWithViewPager(viewPager);
		// The request starts from initViews, so the presenter must already be non-null when the
		// views are set up.
		presenter.getNewsTab();
	}

	private void test() {
		List<NewsTabInfo> tabinfos = new ArrayList<>();
		for (int i = 0; i < 7; i++) {
			NewsTabInfo tabInfo = new NewsTabInfo();
			tabInfo.setCatalogName("第" + i + "个他不");
			tabinfos.add(tabInfo);
		}
		SchoolNewsPagerAdapter adapter = new SchoolNewsPagerAdapter(this.getChildFragmentManager(), tabinfos);
		for (int i = 0; i < tabinfos.size(); i++) {
			tabLayout.addTab(tabLayout.newTab().setText(tabinfos.get(i).getCatalogName()));
		}
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void handleBundle(Bundle bundle) {

	}

	@Override
	public void getNewsTabSucess(List<NewsTabInfo> list) {

		// Each success builds a new adapter that replaces the old one. The child fragment manager
		// is used because the pages are fragments nested in this fragment. A null list gives zero
		// pages, because getCount checks for null.
		SchoolNewsPagerAdapter adapter = new SchoolNewsPagerAdapter(this.getChildFragmentManager(), list);
		viewPager.setAdapter(adapter);
	}

	@Override
	public void getNewsTabErr(String err) {

		showToastMsgShort(err);
	}
}
