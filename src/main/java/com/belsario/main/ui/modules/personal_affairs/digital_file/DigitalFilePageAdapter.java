/*
 * Pager adapter that shows one DigitalFileDetailFragment per title and passes each fragment its
 * page position as a string. listTitle sets both the page count and the titles, a null list gives
 * zero pages, and setDataSource swaps the list and notifies the pager.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belsario.main.ui.modules.personal_affairs.digital_file.detail.DigitalFileDetailFragment;

import java.util.List;

class DigitalFilePageAdapter extends FragmentStatePagerAdapter {

	private List<String> listTitle;

	DigitalFilePageAdapter(FragmentManager fm, List<String> listTitle) {
		super(fm);
		this.listTitle = listTitle;
	}

	@Override
	public Fragment getItem(int position) {
		// The fragment receives the position, not the title: the third page gets "2".
		return DigitalFileDetailFragment.newInstance(String.valueOf(position));
	}

	@Override
	public int getCount() {
		if (listTitle != null) {
			return listTitle.size();
		}
		return 0;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A position past the end of the list, or a null list, yields an empty title instead of
		// throwing.
		if (listTitle != null && listTitle.size() > position) {
			return listTitle.get(position);
		}
		return "";
	}

	public void setDataSource(List<String> listTitle) {
		this.listTitle = listTitle;
		// Without this notification the pager would keep the old count and titles.
		notifyDataSetChanged();
	}
}
