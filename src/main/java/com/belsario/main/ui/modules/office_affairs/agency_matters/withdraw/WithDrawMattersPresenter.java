/*
 * Sends the withdraw request through HttpManager and passes the outcome to the view. The
 * constructor registers itself with the view. Every request joins one CompositeDisposable, so
 * cancelRequest can drop whatever is still running.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.withdraw;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 功能：待办事项提交撤回申请: sends the matter back with the opinion the view holds
 */
public class WithDrawMattersPresenter implements WithDrawMattersContract.Presenter {

    private WithDrawMattersContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public WithDrawMattersPresenter(WithDrawMattersContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Hands this instance to the view; without it the view could not call doBackFlow.
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear disposes the running requests but leaves the container usable, so a later
        // doBackFlow still works.
        compositeDisposable.clear();
    }

    @Override
    public void doBackFlow(String isDid, String wjid) {
        // The opinion is read from the view at the moment of the call, so it holds the text typed
        // when the button was pressed.
        httpManager.request(officeAffairsApi.doBackFlow(isDid, wjid, view.getWithDrawContent()), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.doBackFlowSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        view.doBackFlowerr(msg);
                    }
                });
    }
}
