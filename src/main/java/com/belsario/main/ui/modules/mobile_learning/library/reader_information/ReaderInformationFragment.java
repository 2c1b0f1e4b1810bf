/*
 * Fragment that lists the reader's details in a vertical RecyclerView with dividers and serves as
 * the view for ReaderInformationPresenter. initListener triggers the load. The result arrives in
 * loadSuccess, which fills the adapter, or in loadFailure, which shows a toast.
 */
package com.belsario.main.ui.modules.mobile_learning.library.reader_information;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.entity.ReaderInformationInfo;
import com.belsario.main.ui.base.BaseFragment;

import java.util.List;

/**
 * The reader's records in a single vertical list, loaded when the screen opens.
 */
public class ReaderInformationFragment extends BaseFragment<ReaderInformationPresenter> implements ReaderInformationContract.View {

    private ReaderInformationAdapter adapter;

    public static ReaderInformationFragment newInstance() {
        return new ReaderInformationFragment();
    }

    @Override
    protected void initVariables() {
        adapter = new ReaderInformationAdapter(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common_recycler_view;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initViews(View view) {
        // Needs the adapter from initVariables to exist before setAdapter is called.
        RecyclerView recyclerView = view.findViewById(R.id.common_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.common_divider));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        loadData();
    }

    @Override
    public void loadData() {
        // Depends on the presenter that ReaderInformationPresenter's constructor gave this
        // fragment through setPresenter.
        presenter.loadData();
    }

    @Override
    public void loadSuccess(List<ReaderInformationInfo> list) {
        // Set before the check, so an empty or null result still clears any earlier rows.
        adapter.setData(list);
        if (list == null || list.isEmpty()) {
            // A toast is the only notice of an empty result.
            showToastMsgShort(getString(R.string.library_no_record));
        }
    }

    @Override
    public void loadFailure(String msg) {
        // Shows the error text exactly as the presenter delivered it.
        showToastMsgShort(msg);
    }
}
