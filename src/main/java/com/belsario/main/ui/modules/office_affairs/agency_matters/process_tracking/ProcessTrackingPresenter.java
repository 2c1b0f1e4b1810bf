/*
 * Fetches a matter's flow through HttpManager and passes the data or the error text to the view.
 * Pending requests sit in one CompositeDisposable, which cancelRequest clears.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.process_tracking;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ProcessFlowData;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Asks for a matter's flow and hands it to the view.
 */
public class ProcessTrackingPresenter implements ProcessTrackingContract.Presenter {

    private ProcessTrackingContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public ProcessTrackingPresenter(ProcessTrackingContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Hands itself to the view as soon as it is built, so the view must be non-null here.
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear keeps the composite usable, so getFlowInfo still works after a cancel.
        compositeDisposable.clear();
    }

    @Override
    public void getFlowInfo(String affairId) {
        // affairId is not checked here; the outcome arrives only through one of the two callbacks
        // below.
        httpManager.request(officeAffairsApi.getFlowInfo(affairId), compositeDisposable, view, new CallBackListener<ProcessFlowData>() {
            @Override
            public void onSuccess(ProcessFlowData data) {
                view.getFlowInfoSuccess(data);
            }

            @Override
            public void onError(String msg) {
                view.getFlowInfoErr(msg);
            }
        });
    }
}
