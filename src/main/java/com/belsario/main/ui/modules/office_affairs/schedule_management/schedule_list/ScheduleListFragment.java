/*
 * Loads every schedule in one request, made directly through the app component's Retrofit and HTTP
 * helper, without a presenter. The result is shown with the same adapter as the schedule screen,
 * and an empty-state text appears when there are none. The request is given a CompositeDisposable,
 * which onDestroyView clears before the views are released. getAllData exposes the list that was
 * last shown.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management.schedule_list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.ScheduleManagementInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.schedule_management.ScheduleManagementAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 日程列表: all the user's schedules, earliest first. The list has no presenter: it asks the
 * server itself.
 */
public class ScheduleListFragment extends BaseFragment implements ScheduleListContract.View {

    private TextView emptyView;
    private List<ScheduleManagementInfo> schedules = new ArrayList<>();
    private ScheduleManagementAdapter adapter;
    /**
     * Cleared, not disposed, in onDestroyView, so the container is still usable if the fragment
     * later builds a new view.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static ScheduleListFragment newInstance() {
        return new ScheduleListFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_schedule_list;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected void initViews(View view) {
        emptyView = (TextView) view.findViewById(R.id.tv_schedule_empty);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.common_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ScheduleManagementAdapter(context);
        recyclerView.setAdapter(adapter);
        // A new API proxy is created each time the view is built.
        OfficeAffairsApi api = getAppComponent().getRetrofit().create(OfficeAffairsApi.class);
        // The fragment itself is passed as the request's view, together with the container that
        // onDestroyView clears.
        getAppComponent().getHttpHelper().request(api.getScheduleList(null), compositeDisposable, this,
                new CallBackListener<List<ScheduleManagementInfo>>() {
                    @Override
                    public void onSuccess(List<ScheduleManagementInfo> data) {
                        refreshUI(data);
                    }

                    @Override
                    public void onError(String message) {
                        showToastMsgShort(message);
                    }
                });
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void refreshUI(List<ScheduleManagementInfo> list) {
        // A null reply becomes an empty list, which also shows the empty text.
        schedules = list == null ? new ArrayList<ScheduleManagementInfo>() : list;
        // For example, zero schedules show emptyView, and three schedules hide it and fill three
        // rows.
        emptyView.setVisibility(schedules.isEmpty() ? View.VISIBLE : View.GONE);
        // Copied into a List<Object> because the shared adapter takes mixed rows. No headers are
        // added here, so every row is a schedule.
        adapter.setAdapterData(new ArrayList<Object>(schedules));
    }

    @Override
    public List<ScheduleManagementInfo> getAllData() {
        // Never null: the field starts as an empty list and refreshUI replaces null with an empty
        // one.
        return schedules;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so pending requests are dropped before the views they would update
        // are torn down.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
