/*
 * Lists the notes in an EasyRecyclerView with pull to refresh and load more at the end. Every
 * request goes through the presenter with the page held in mStartPage. Results come back to
 * loadSuccess or loadFailure, which check that same page to decide whether to replace the list or
 * extend it. onResume always starts over from page 1, and onDestroy cancels whatever is still
 * loading.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.CloudNoteInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.office_affairs.cloud_notes.add_cloud_note.AddCloudNoteActivity;
import com.belsario.main.ui.modules.office_affairs.cloud_notes.note_detail.NoteDetailActivity;
import com.belsario.main.ui.modules.office_affairs.cloud_notes.note_label.NoteLabelActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 云笔记: the user's notes, page by page, last changed first; a tap opens the note. The toolbar
 * opens the labels and a new note.
 */
public class CloudNoteListActivity extends BaseActivity implements CloudNoteListContract.View,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Number of notes asked for on each page.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    CloudNoteListPresenter presenter;

    private EasyRecyclerView mRecyclerView;
    private CloudNoteListAdapter mAdapter;
    private TextView mLabelTv;
    private TextView mAddTv;
    /**
     * The page last asked for. Pages start at 1, and loadSuccess and loadFailure read it to tell a
     * first load from a later one.
     */
    private int mStartPage = 1;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_cloud_note_list;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar's own title is blanked, and the title shows in the layout's common_title
        // instead.
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.note_list_title);
        mLabelTv = (TextView) findViewById(R.id.tv_note_labels);
        // common_subtitle is the toolbar text that opens a new note.
        mAddTv = (TextView) findViewById(R.id.common_subtitle);
        mRecyclerView = (EasyRecyclerView) findViewById(R.id.common_easy_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The empty, error and progress layouts set here are what showEmpty, showError and the
        // first load switch to.
        mRecyclerView.setEmptyView(R.layout.common_empty_view);
        mRecyclerView.setErrorView(R.layout.common_error_view);
        mRecyclerView.setProgressView(R.layout.common_progress_view);
        mAdapter = new CloudNoteListAdapter(this);
        // Reaching this footer calls onLoadMore on this activity.
        mAdapter.setMore(R.layout.common_more_view, this);
        mAdapter.setNoMore(R.layout.common_no_more_view);
        mAdapter.setError(R.layout.common_more_error_view);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setUpInject() {
        DaggerCloudNoteListComponent.builder()
                .appComponent(getAppComponent())
                .cloudNoteListPresenterModule(new CloudNoteListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        mLabelTv.setOnClickListener(this);
        mAddTv.setOnClickListener(this);
        mRecyclerView.setRefreshListener(this);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(CloudNoteListActivity.this, NoteDetailActivity.class);
                // Only the note's id is passed, under the key id.
                intent.putExtra("id", mAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_note_labels) {
            startActivity(NoteLabelActivity.class);
        } else if (v.getId() == R.id.common_subtitle) {
            startActivity(AddCloudNoteActivity.class);
        }
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    /**
     * Reloads on every return, so a note added or changed on another screen shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Also covers the first load, since onResume follows creation.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if injection never ran.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    public void onRefresh() {
        // Back to page 1, so loadSuccess clears the list before adding.
        mStartPage = 1;
        presenter.getCloudNoteList(mStartPage, PAGE_SIZE);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request goes out; loadFailure lowers it again if the page fails.
        mStartPage++;
        presenter.getCloudNoteList(mStartPage, PAGE_SIZE);
    }

    @Override
    public void loadSuccess(ResponseListInfo<CloudNoteInfo> data) {
        mRecyclerView.setRefreshing(false);
        // A null response is handled like a page with no items.
        List<CloudNoteInfo> items = data == null ? null : data.getItemList();
        // On the first page the old items are cleared first; with nothing to show, the empty view
        // replaces the list and the method stops there.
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
        // A null response also calls stopMore, so the footer stops asking for more once the data
        // is gone.
        if (data == null || data.isOvered()) {
            mAdapter.stopMore();
        }
    }

    @Override
    public void loadFailure(String errorMsg) {
        mRecyclerView.setRefreshing(false);
        // A failed first page shows the error view. A failed later page rolls mStartPage back: if
        // page 3 fails, it returns to 2 and the next onLoadMore asks for page 3 again, while
        // pauseMore puts up the error footer.
        if (mStartPage == 1) {
            mRecyclerView.showError();
        } else {
            mStartPage--;
            mAdapter.pauseMore();
        }
        showToastMsgShort(errorMsg);
    }

    @Override
    public void setPresenter(CloudNoteListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Left empty: the list's own progress view and refresh spinner show the loading state.
     */
    @Override
    public void showProgressDialog(String message) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public boolean isActive() {
        // False as soon as finish has been called.
        return !isFinishing();
    }
}
