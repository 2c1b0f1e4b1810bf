/*
 * Supplies the two pages of the vote detail pager. Position 0 builds a DefaultRankFragment and any
 * other position builds a HotRankFragment, each with a fresh bundle holding the constructor's id
 * and status. getCount fixes the page count at 2, and getPageTitle gives the matching tab titles.
 * setPrimaryItem records the current page's view so that getPrimaryItem, an override from the
 * drag-detail pager adapter, can return it.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank.DefaultRankFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_art.detail.hot_rank.HotRankFragment;
import com.belsario.main.ui.widget.scrolllayout.DragDetailFragmentPagerAdapter;

public class ArtVoteDetailAdapter extends DragDetailFragmentPagerAdapter {
    private View mCurrentView;

    private String mId;
    private String mStatus;

    public ArtVoteDetailAdapter(FragmentManager fm, String id, String status) {
        super(fm);
        this.mId = id;
        this.mStatus = status;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        bundle.putString("status", mStatus);
        if (position == 0) {
            DefaultRankFragment defaultRankFragment = new DefaultRankFragment();
            defaultRankFragment.setArguments(bundle);
            return defaultRankFragment;

        } else {
            HotRankFragment hotRankFragment = new HotRankFragment();
            hotRankFragment.setArguments(bundle);
            return hotRankFragment;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            // A fragment whose view has not been created yet returns null here, so getPrimaryItem
            // can then return null.
            mCurrentView = fragment.getView();
        }

    }

    @Override
    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "默认排序";
        } else {
            return "人气排行";
        }
    }
}
