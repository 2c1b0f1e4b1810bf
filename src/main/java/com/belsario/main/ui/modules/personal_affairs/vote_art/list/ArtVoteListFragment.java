/*
 * Shows the paged vote list. The adapter from getAdapter renders rows, loadData asks the presenter
 * for a page, and results arrive through loadSuccess. A tapped row opens the detail screen with
 * that entry's id, name and status.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.list;

import android.content.Intent;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.ArtVoteListEntity;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_art.detail.ArtVoteDetailActivity;

import java.util.List;

public class ArtVoteListFragment extends BaseListFragment<ArtVoteListPresenter, ArtVoteListEntity> implements ArtVoteListContract.View {

    private ArtVoteListAdapter mAdapter;

    List<ArtVoteListEntity> mList;


    @Override
    protected RecyclerArrayAdapter<ArtVoteListEntity> getAdapter() {
        // Kept in a field so that onItemClick reads entries from the same adapter the list
        // displays.
        mAdapter =  new ArtVoteListAdapter(getContext());
        return mAdapter;
    }

    @Override
    protected void loadData() {
        // Sends the inherited start_page value as start and a fixed page size of 10 as limit, both
        // as strings.
        presenter.getArtVoteList(String.valueOf(start_page),String.valueOf(10));
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the adapter, which holds every page loaded so far.
        ArtVoteListEntity entity = mAdapter.getItem(position);
        Intent intent = new Intent(getActivity(), ArtVoteDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id",entity.getId());
        bundle.putString("name", entity.getName());
        bundle.putString("status", entity.getStatus());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void loadSuccess(ResponseListInfo<ArtVoteListEntity> list) {
        super.loadSuccess(list);
        // Holds only the latest response's items; each load replaces the list rather than
        // appending to it.
        mList = list.getItemList();
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        if (immersionBar == null) return;
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.vote_toolbar).fitsSystemWindows(true).init();
    }
}
