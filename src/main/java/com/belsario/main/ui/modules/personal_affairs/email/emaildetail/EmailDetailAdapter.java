/*
 * Feeds the mail pager the fragments it is given, one page per list entry in list order, without
 * creating any fragment itself.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emaildetail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The mail pager: one EmailDetailFragment per mail of the list, in the list's order.
 */
class EmailDetailAdapter extends FragmentPagerAdapter {

    private List<EmailDetailFragment> fragments;

    EmailDetailAdapter(FragmentManager fm, List<EmailDetailFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when its fragment is not already in the
        // FragmentManager, and this returns the list's own instance.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
