/*
 * Fetches term-week, schedule and course lists for the schedule-management screen and hands each
 * result or error message to the view. Every request goes through HttpManager.request together
 * with the shared CompositeDisposable and the view. Each anonymous CallBackListener routes success
 * data to the matching view method and any error string to showErr. cancelRequest empties that
 * shared composite, and requests can still be made afterwards.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.HomePageCourse;
import com.belsario.main.entity.ScheduleManagementInfo;
import com.belsario.main.entity.TermWeekInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

class ScheduleManagementPresenter implements ScheduleManagementContract.Presenter {
    private ScheduleManagementContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;

    private CompositeDisposable compositeDisposable;

    ScheduleManagementPresenter(ScheduleManagementContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;

        // The presenter registers itself before compositeDisposable is assigned, so the view must
        // not start a request from inside setPresenter or it would pass a null composite to
        // HttpManager.
        view.setPresenter(this);

        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear disposes every Disposable held in the composite but, unlike dispose, leaves it
        // accepting new ones, so later get calls still work after a cancel.
        compositeDisposable.clear();
    }

    @Override
    public void getTermWeek() {
        httpManager.request(officeAffairsApi.getTermWeek(), compositeDisposable, view, new CallBackListener<List<TermWeekInfo>>() {
            @Override
            public void onSuccess(List<TermWeekInfo> data) {
                // Only the term-week result is null-checked: a null list produces no view call at
                // all, so the view simply sees nothing.
                if (data != null) {
                    view.getTermWeekSuccess(data);
                }
            }

            @Override
            public void onError(String error) {
                view.showErr(error);
            }
        });
    }

    @Override
    public void getSchedule(String date) {
        httpManager.request(officeAffairsApi.getScheduleList(date), compositeDisposable, view, new CallBackListener<List<ScheduleManagementInfo>>() {
            @Override
            public void onSuccess(List<ScheduleManagementInfo> data) {
                // No null check here or in getCourse, so a null list is forwarded to the view
                // unchanged.
                view.getScheduleSuccess(data);
            }

            @Override
            public void onError(String error) {
                view.showErr(error);
            }
        });
    }

    @Override
    public void getCourse(String date) {
        httpManager.request(officeAffairsApi.getCourseList(date), compositeDisposable, view, new CallBackListener<List<HomePageCourse>>() {
            @Override
            public void onSuccess(List<HomePageCourse> data) {
                view.getCourseSuccess(data);
            }

            @Override
            public void onError(String error) {
                view.showErr(error);
            }
        });
    }
}
