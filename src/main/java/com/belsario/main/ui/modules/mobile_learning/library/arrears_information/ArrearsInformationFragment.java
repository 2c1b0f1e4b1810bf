/*
 * Shows arrears records in a vertical RecyclerView backed by an ArrearsInformationAdapter.
 * initVariables creates the adapter and initViews hands it to setAdapter, so initViews depends on
 * the adapter already existing. initListener then starts a load through the presenter. The result
 * comes back either through loadSuccess, which replaces the adapter's data, or through
 * loadFailure, which shows the message as a short toast.
 */
package com.belsario.main.ui.modules.mobile_learning.library.arrears_information;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.entity.ArrearsInformationInfo;
import com.belsario.main.ui.base.BaseFragment;

import java.util.List;

/**
 * Shows arrears in a single vertical list, loaded when the screen opens. It reads no arguments.
 */
public class ArrearsInformationFragment extends BaseFragment<ArrearsInformationPresenter> implements ArrearsInformationContract.View {

    private ArrearsInformationAdapter adapter;

    @Override
    protected void initVariables() {
        adapter = new ArrearsInformationAdapter(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common_recycler_view;
    }

    @Override
    protected void initViews(View view) {
        RecyclerView homeWorkHandInProgress = view.findViewById(R.id.common_recycler_view);
        // Changes to the adapter's content do not resize the RecyclerView itself, so it can skip
        // re-measuring itself on updates.
        homeWorkHandInProgress.setHasFixedSize(true);
        homeWorkHandInProgress.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.common_divider));
        homeWorkHandInProgress.addItemDecoration(decoration);
        homeWorkHandInProgress.setAdapter(adapter);
    }

    public static ArrearsInformationFragment newInstance() {
        return new ArrearsInformationFragment();
    }

    @Override
    protected void handleBundle(Bundle arguments) {

    }

    @Override
    protected void initListener() {
        loadData();
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void loadSuccess(List<ArrearsInformationInfo> list) {
        // The list goes to the adapter even when it is null or empty, so the adapter's handling of
        // those cases decides what is shown; the toast only adds a no-records notice.
        adapter.setData(list);
        if (list == null || list.isEmpty()) {
            showToastMsgShort(getString(R.string.library_no_record));
        }
    }

    @Override
    public void loadFailure(String msg) {
        showToastMsgShort(msg);
    }
}
