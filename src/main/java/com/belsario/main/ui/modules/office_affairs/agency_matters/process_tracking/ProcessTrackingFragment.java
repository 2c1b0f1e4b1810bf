/*
 * Shows the process-tracking timeline for one affair. newInstance puts the affair id and a tab
 * index into the arguments; initVariables reads them, and initViews sets up a vertical
 * RecyclerView, asks the presenter for the flow data and shows a progress dialog. The presenter
 * answers through getFlowInfoSuccess, which builds a fresh adapter from the returned steps, or
 * getFlowInfoErr, which shows the message as a toast; both close the dialog.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.process_tracking;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.entity.ProcessFlowData;
import com.belsario.main.entity.ProcessFlowStep;
import com.belsario.main.ui.base.BaseFragment;

import java.util.List;

/**
 * 描述：流程跟踪的fragment
 */

public class ProcessTrackingFragment extends BaseFragment<ProcessTrackingPresenter> implements ProcessTrackingContract.View{

    RecyclerView recyclerView;
    String affairId;
    int currentItem;//表明是在哪个Fragment中使用

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initVariables() {
        currentItem = getArguments().getInt("currentItem");
        affairId = getArguments().getString("affairId");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common_recycler_view;
    }

    @Override
    protected void initViews(View view) {
        recyclerView = (RecyclerView)view.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Uses affairId, so initVariables must already have read the arguments by this point, or a
        // null id is sent.
        presenter.getFlowInfo(affairId);
        showProgressDialog("正在加载...");
    }

    public static ProcessTrackingFragment newInstance(String affairId, int currentItem) {
        ProcessTrackingFragment f = new ProcessTrackingFragment();
        Bundle args = new Bundle();
        args.putString("affairId", affairId);
        args.putInt("currentItem", currentItem);
        f.setArguments(args);
        return f;
    }


    @Override
    public void getFlowInfoSuccess(ProcessFlowData data) {
        hideProgressDialog();
        List<ProcessFlowStep> list = data.getStep();
        // A new adapter replaces any earlier one on each success, and its constructor reverses
        // data.getStep() in place.
        ProcessTrackingAdapter processTrackingAdapter = new ProcessTrackingAdapter(context, list);
        // Tab index 2 switches the adapter to the done-affair images; any other index keeps the
        // in-progress pattern.
        if(currentItem == 2){
            processTrackingAdapter.setIsDoneAffair(true);
        }
        recyclerView.setAdapter(processTrackingAdapter);
    }

    @Override
    public void getFlowInfoErr(String errorMsg) {
        hideProgressDialog();
        showToastMsgShort(errorMsg);
    }
}
