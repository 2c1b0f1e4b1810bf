/*
 * Pages through news catalogs. It creates one SchoolNewsListFragment per NewsTabInfo from that
 * tab's catalog code and uses the catalog name as the page title. The page count is the list size,
 * or zero when the list is null.
 */
package com.belsario.main.ui.modules.office_affairs.school_news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belsario.main.entity.NewsTabInfo;
import com.belsario.main.ui.modules.office_affairs.school_news.news_list.SchoolNewsListFragment;

import java.util.List;

public class SchoolNewsPagerAdapter extends FragmentPagerAdapter {

	List<NewsTabInfo> tabInfos;

	public SchoolNewsPagerAdapter(FragmentManager fm, List<NewsTabInfo> infos) {
		super(fm);
		this.tabInfos = infos;
	}

	@Override
	public Fragment getItem(int position) {


		// Positions run from 0 to getCount() - 1. With three tabs, position 2 builds the list
		// fragment for the third tab's catalog code.
		return SchoolNewsListFragment.newInstance(tabInfos.get(position).getCatalogCode());
	}

	@Override
	public int getCount() {

		return tabInfos == null ? 0 : tabInfos.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {

		// There is no null check here, unlike getCount. The pager only asks for positions below
		// getCount, which is zero when the list is null.
		return tabInfos.get(position).getCatalogName();
	}
}
