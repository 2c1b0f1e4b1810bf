/*
 * Screen listing the user's labels. onResume asks the presenter for the list each time the screen
 * comes to the front, and showLabels or loadFailure switch the recycler between its list, empty
 * and error layouts. A tap on a row opens EditNoteLabelActivity with that label's id and name, so
 * the label gets renamed. The toolbar's add text opens the same screen with no extras, so a new
 * label is made.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_label;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.NoteLabelInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.office_affairs.cloud_notes.edit_note_label.EditNoteLabelActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 标签管理: the user's labels with their note counts; a tap edits the label, the toolbar makes a
 * new one.
 */
public class NoteLabelActivity extends BaseActivity implements NoteLabelContract.View, View.OnClickListener {

    @Inject
    NoteLabelPresenter presenter;

    private EasyRecyclerView mRecyclerView;
    private NoteLabelAdapter mAdapter;
    private TextView mAddTv;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_note_label;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.note_label_title);
        mAddTv = (TextView) findViewById(R.id.common_subtitle);
        mAddTv.setText(R.string.note_add);
        mRecyclerView = (EasyRecyclerView) findViewById(R.id.common_easy_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The empty, error and progress layouts are set up front, so showEmpty and showError have
        // something to display.
        mRecyclerView.setEmptyView(R.layout.common_empty_view);
        mRecyclerView.setErrorView(R.layout.common_error_view);
        mRecyclerView.setProgressView(R.layout.common_progress_view);
        mAdapter = new NoteLabelAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setUpInject() {
        DaggerNoteLabelComponent.builder()
                .appComponent(getAppComponent())
                .noteLabelPresenterModule(new NoteLabelPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        mAddTv.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row position indexes the adapter's items directly, and showLabels filled
                // those items in the order the server returned them.
                NoteLabelInfo label = mAdapter.getItem(position);
                Intent intent = new Intent(NoteLabelActivity.this, EditNoteLabelActivity.class);
                // Passing the id makes the edit screen treat this as a rename, because its title
                // and its save call both depend on the id being non-empty.
                intent.putExtra("id", label.getId());
                intent.putExtra("name", label.getName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_subtitle) {
            // No extras are passed, so the edit screen keeps id as "" and creates a new label.
            startActivity(EditNoteLabelActivity.class);
        }
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    /**
     * Reloads on every return, so a label made or renamed on the edit screen shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Requests are cancelled only in onDestroy, not on pause, so a request started here can
        // still finish while another screen is on top.
        presenter.loadLabels();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Guards the cancel for the case where presenter was never set.
            presenter.cancelRequest();
        }
    }

    @Override
    public void showLabels(List<NoteLabelInfo> labels) {
        // The old rows are removed first, so a reload replaces the list rather than appending to
        // it. A null or empty result then shows the empty layout.
        mAdapter.clear();
        if (labels == null || labels.isEmpty()) {
            mRecyclerView.showEmpty();
            return;
        }
        mAdapter.addAll(labels);
        mRecyclerView.showRecycler();
    }

    @Override
    public void loadFailure(String msg) {
        // The adapter is not cleared here, so rows from a previous load stay in it behind the
        // error layout.
        mRecyclerView.showError();
        showToastMsgShort(msg);
    }

    @Override
    public void setPresenter(NoteLabelPresenter presenter) {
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
        return !isFinishing();
    }
}
