/*
 * Feeds a view pager whose page count and tab labels come from the title list passed to the
 * constructor, while getItem picks each page's fragment by position alone, independent of that
 * list.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record.ExchangeRecordFragment;
import com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_search.IntegralGoodsSearchFragment;

import java.util.List;

public class IntegralMallHomeAdapter extends FragmentPagerAdapter{
	private List<String> listTitle;
	/**
	 * The list is held by reference, not copied, and count and titles are read from it on every
	 * call.
	 */
	public IntegralMallHomeAdapter(FragmentManager fm, List<String> listTitle) {
		super(fm);
		this.listTitle = listTitle;
	}

	@Override
	public Fragment getItem(int position) {

		// Each call builds a new fragment through newInstance; position 0 gives the goods search
		// page and 1 the exchange records page.
		switch (position) {
		case 0:
			return IntegralGoodsSearchFragment.newInstance();
		case 1:
			return ExchangeRecordFragment.newInstance();
		}
		
		return null;
	}

	@Override
	public int getCount() {
		// A null list yields zero pages; a list such as ["A", "B"] yields two.
		return listTitle != null ? listTitle.size() : 0;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Positions at or beyond the list size fall back to the superclass title instead of
		// reading past the end.
		if (listTitle != null && listTitle.size() > position) {
			return listTitle.get(position);
		}
		
		return super.getPageTitle(position);
	}
	
	
	
	
}
