/*
 * Backs a ViewPager with a list of fragments and a parallel list of titles. The page count comes
 * only from the fragments. A position without a title yields null rather than an out-of-range
 * error.
 */
package com.belsario.main.ui.modules.interest_circle.whole_circle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of WholeInterestCircleActivity: one fragment per category, titled in the same order.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> mList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the caller's list itself, not a copy, so the caller's later edits show after the next
     * notify.
     */
    public void setList(List<? extends Fragment> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setTitles(List<String> titles) {
        mTitles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        // Titles do not affect the count; more titles than fragments are simply unused.
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < mTitles.size() ? mTitles.get(position) : null;
    }
}
