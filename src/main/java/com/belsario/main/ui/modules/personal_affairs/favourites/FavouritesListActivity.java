/*
 * Shows the user's collected items in a paged list with pull-to-refresh and load-more. mStartPage
 * is shared state: onRefresh sets it to 1, and onLoadMore advances it. loadSuccess and loadFailure
 * read it to tell a first page from a later one. Requests go to the presenter that Dagger injects
 * in setUpInject, and results return through loadSuccess or loadFailure.
 */
package com.belsario.main.ui.modules.personal_affairs.favourites;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail.FleaDetailActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的收藏: the items the user collected, page by page; a tap opens the item.
 */
public class FavouritesListActivity extends BaseActivity implements FavouritesListContract.View,
        SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Page size sent with every request.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    FavouritesListPresenter presenter;

    private EasyRecyclerView mRecyclerView;
    private FavouritesListAdapter mAdapter;
    /**
     * The 1-based number of the page last requested.
     */
    private int mStartPage = 1;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_favourites_list;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.favourites_title);
        mRecyclerView = (EasyRecyclerView) findViewById(R.id.common_easy_recycler_view);
        mRecyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(this));
        // The recycler view switches between these empty, error and progress layouts.
        mRecyclerView.setEmptyView(R.layout.common_empty_view);
        mRecyclerView.setErrorView(R.layout.common_error_view);
        mRecyclerView.setProgressView(R.layout.common_progress_view);
        mAdapter = new FavouritesListAdapter(this);
        // Registers this activity as the load-more listener, so reaching the footer calls
        // onLoadMore.
        mAdapter.setMore(R.layout.common_more_view, this);
        mAdapter.setNoMore(R.layout.common_no_more_view);
        mAdapter.setError(R.layout.common_more_error_view);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setUpInject() {
        // The module's provider builds the presenter, and the presenter's constructor hands itself
        // back through setPresenter.
        DaggerFavouritesListComponent.builder()
                .appComponent(getAppComponent())
                .favouritesListPresenterModule(new FavouritesListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        mRecyclerView.setRefreshListener(this);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(FavouritesListActivity.this, FleaDetailActivity.class);
                // Only the item id goes to the detail screen, under the key "id".
                intent.putExtra("id", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    /**
     * Reloads on every return, so an item uncollected on its detail screen drops out.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This also loads the first page on first start, because onResume follows creation.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, so loadSuccess replaces the rows instead of
        // appending.
        mStartPage = 1;
        presenter.getFavouritesList(mStartPage, PAGE_SIZE);
    }

    @Override
    public void onLoadMore() {
        // The page number moves before the request is made; loadFailure moves it back.
        mStartPage++;
        presenter.getFavouritesList(mStartPage, PAGE_SIZE);
    }

    @Override
    public void loadSuccess(ResponseListInfo<FleaInfo> data) {
        mRecyclerView.setRefreshing(false);
        // A null response counts as no items and as the end of the list.
        List<FleaInfo> items = data == null ? null : data.getItemList();
        // The first page clears the old rows first; if nothing is returned, the empty view shows
        // instead of the list.
        if (mStartPage == 1) {
            mAdapter.clear();
            if (items == null || items.isEmpty()) {
                mRecyclerView.showEmpty();
                return;
            }
        }
        if (items != null) {
            mAdapter.addAll(items);
        }
        mRecyclerView.showRecycler();
        // The load-more footer stops once data.isOvered() is true or no response arrived.
        if (data == null || data.isOvered()) {
            mAdapter.stopMore();
        }
    }

    @Override
    public void loadFailure(String errorMsg) {
        mRecyclerView.setRefreshing(false);
        // A failed first page shows the error view. A failed later page steps mStartPage back, so
        // the next load-more asks for the same page again; for example, a failed page 3 leaves it
        // at 2, and the retry requests 3.
        if (mStartPage == 1) {
            mRecyclerView.showError();
        } else {
            mStartPage--;
            mAdapter.pauseMore();
        }
        showToastMsgShort(errorMsg);
    }

    @Override
    public void setPresenter(FavouritesListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgressDialog(String message) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public boolean isActive() {
        // Reports the screen as active until it starts finishing.
        return !isFinishing();
    }
}
