/*
 * Turns view requests into four OfficeAffairsApi calls: submit options, common opinions, password
 * check and submit. Each goes through HttpManager.request with the shared CompositeDisposable and
 * the view, and its reply is routed to the matching success or error method of the view. The
 * constructor registers itself with the view, and cancelRequest drops pending replies.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.submit;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.AgencyDoSubimtInfo;
import com.belsario.main.entity.CommonOpinionInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class SubmitMattersPresenter implements SubmitMattersContract.Presenter {
    private SubmitMattersContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private CompositeDisposable compositeDisposable;
    private HttpManager httpManager;


    public SubmitMattersPresenter(SubmitMattersContract.View view, OfficeAffairsApi officeAffairsApi,HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        // A single container for all requests lets cancelRequest drop every pending one at once.
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear disposes the held subscriptions but keeps the container usable, so later requests
        // still run; dispose would also dispose anything added afterwards.
        compositeDisposable.clear();

    }

    @Override
    public void doSubmitBefore(String id) {
        // Sends the task id with the operation name "doSubmitBefore"; the reply carries the flows
        // and the password flag the fragment reads.
        httpManager.request(officeAffairsApi.doOperationForSubmit(id,"doSubmitBefore"), compositeDisposable, view, new CallBackListener<AgencyDoSubimtInfo>() {
            @Override
            public void onSuccess(AgencyDoSubimtInfo agencyDoSubimtInfo) {
                view.doSubmitBeforeSucess(agencyDoSubimtInfo);
            }

            @Override
            public void onError(String msg) {
                view.doSubmitebeforeErr(msg);
            }
        });

    }

    @Override
    public void getLdyj() {
        httpManager.request(officeAffairsApi.getLdcyyjbList(), compositeDisposable, view, new CallBackListener<CommonOpinionInfo>() {
            @Override
            public void onSuccess(CommonOpinionInfo msg) {
                view.getLdyjSucess(msg);
            }

            @Override
            public void onError(String msg) {
                view.getLdyjErr(msg);
            }
        });

    }

    @Override
    public void doSubmitFlowone(Map<String, String> map) {
       // The success body is ignored; any success is reported as submitted.
       httpManager.request(officeAffairsApi.doSubmitFlowone(map), compositeDisposable, view, new CallBackListener<String>() {
           @Override
           public void onSuccess(String msg) {
               view.SubmitSucess();
           }

           @Override
           public void onError(String msg) {
               view.SubmitErr(msg);
           }
       });
    }
    @Override
    public void checkPassword(String password) {
        // Only success or failure matters; the returned message is ignored on success.
        httpManager.request(officeAffairsApi.checkPassword(password), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String msg) {
                view.checkPassWordSucess();
            }

            @Override
            public void onError(String msg) {
                view.checkPassWordErr(msg);
            }
        });
    }
}
