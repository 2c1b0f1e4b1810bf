/*
 * Feeds the pager one AnnouncementListFragment per notice category. Each entry's getBh value
 * builds its page, and its getMc value becomes the tab title.
 */
package com.belsario.main.ui.modules.office_affairs.announcement;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belsario.main.entity.NoticeTypeInfo;
import com.belsario.main.ui.modules.office_affairs.announcement.announcementlist.AnnouncementListFragment;

import java.util.List;

public class AnnouncementPagerAdapter extends FragmentPagerAdapter {
    List<NoticeTypeInfo> list;
    public AnnouncementPagerAdapter(FragmentManager fm,List<NoticeTypeInfo> list) {
        super(fm);
        this.list=list;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when a page fragment is first needed; positions run
        // from 0 to getCount minus one.
        return AnnouncementListFragment.newInstance(list.get(position).getBh());
    }

    @Override
    public int getCount() {
        return list.size();

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getMc();
    }
}
