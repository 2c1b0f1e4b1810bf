package com.belsario.main.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.entity.ResponseListInfo;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * A fragment that shows a paged list: pull to refresh loads page 1 again, reaching the end loads
 * the next page. loadData asks the presenter for page start_page; status tells whether that load
 * refreshes (0) or adds a page (1).
 */
public abstract class BaseListFragment<P, E> extends BaseFragment<P>
        implements BaseListView<P, E>, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    protected static final int STATUS_REFRESH = 0;
    protected static final int STATUS_LOAD_MORE = 1;

    protected EasyRecyclerView recyclerView;
    protected int start_page = 1;
    protected int status = STATUS_REFRESH;
    private RecyclerArrayAdapter<E> adapter;
    private boolean loadMoreEnabled = true;
    private boolean refreshEnable = true;
    private boolean progressEnable = true;

    protected abstract RecyclerArrayAdapter<E> getAdapter();

    protected abstract void loadData();

    public abstract void onItemClick(int position);

    @Override
    protected int getLayoutResID() {
        return R.layout.common_easy_recycler_view;
    }

    @Override
    protected void initViews(View view) {
        recyclerView = (EasyRecyclerView) view.findViewById(R.id.common_easy_recycler_view);
        recyclerView.setLayoutManager(getLayoutManager());
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setEmptyView(R.layout.common_empty_view);
        recyclerView.setErrorView(R.layout.common_error_view);
        recyclerView.setProgressView(R.layout.common_progress_view);
        adapter = getAdapter();
        recyclerView.setAdapter(adapter);
        if (loadMoreEnabled) {
            adapter.setMore(R.layout.common_more_view, this);
            adapter.setNoMore(R.layout.common_no_more_view);
            adapter.setError(R.layout.common_more_error_view);
        }
        if (refreshEnable) {
            recyclerView.setRefreshListener(this);
        }
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                BaseListFragment.this.onItemClick(position);
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (progressEnable) {
            showProgressView();
        }
        loadData();
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /** Call in initVariables, before the list is set up. */
    protected void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** Call in initVariables, before the list is set up. */
    protected void setRefreshEnable(boolean enabled) {
        refreshEnable = enabled;
    }

    /** Whether the first load shows the progress view. */
    protected void setProgressEnable(boolean enabled) {
        progressEnable = enabled;
    }

    @Override
    public void onRefresh() {
        status = STATUS_REFRESH;
        start_page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        status = STATUS_LOAD_MORE;
        start_page++;
        loadData();
    }

    @Override
    public void loadSuccess(ResponseListInfo<E> data) {
        recyclerView.setRefreshing(false);
        List<E> items = data == null ? null : data.getItemList();
        if (status == STATUS_REFRESH) {
            adapter.clear();
            if (checkDataIsNull(items)) {
                // A list with a header keeps showing it, with the empty view below it.
                if (adapter.getHeaderCount() > 0) {
                    showRecyclerView();
                } else {
                    showEmptyView();
                }
                return;
            }
        }
        if (items != null) {
            adapter.addAll(items);
        }
        showRecyclerView();
        if (data == null || data.isOvered()) {
            adapter.stopMore();
        }
    }

    @Override
    public void loadFailure(String errorMsg) {
        recyclerView.setRefreshing(false);
        if (status == STATUS_REFRESH) {
            showErrorView();
        } else {
            // The page failed: ask for the same page when the user taps the footer again.
            start_page--;
            adapter.pauseMore();
        }
        showToastMsgShort(errorMsg);
    }

    public boolean checkDataIsNull(List listInfo) {
        return listInfo == null || listInfo.isEmpty();
    }

    public void showRecyclerView() {
        recyclerView.showRecycler();
    }

    public void showEmptyView() {
        recyclerView.showEmpty();
    }

    public void showErrorView() {
        recyclerView.showError();
    }

    public void showProgressView() {
        recyclerView.showProgress();
    }

    /** The list shows its own progress view, so no dialog is needed while a page loads. */
    @Override
    public void showProgressDialog(String message) {
    }
}
