/*
 * Pager adapter over a list of fragments supplied by the host; setDataSource replaces the list and
 * tells the pager to redraw.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修主页的页面适配器: one page per tab, in the order of the list given.
 */
public class ApplyRepairPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = new ArrayList<>();

    public ApplyRepairPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the caller's list itself; a null list still gives getCount a count of zero pages.
     */
    public void setDataSource(List<Fragment> fragmentList) {
        mFragmentList = fragmentList;
        notifyDataSetChanged();
    }

    /**
     * FragmentPagerAdapter calls this only for a position it has not built before, and after that
     * it reuses the fragment it keeps for that position.
     */
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
