/*
 * Presenter for email search that turns view actions into PersonalAffairsApi calls run through
 * HttpManager and reports the results back to the view. Construction hands the presenter to the
 * view. Each request shares one CompositeDisposable and passes the view to HttpManager.request,
 * and its callback routes success or the error message to the view.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsearch;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.EmailInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class EmailSearchPresenter implements EmailSearchContract.Presenter {

    private EmailSearchContract.View view;
    private PersonalAffairsApi personalAffairsApi;
    private HttpManager httpManager;
    /**
     * Shared by every request below and passed to HttpManager.request with each call.
     */
    private CompositeDisposable compositeDisposable;

    public EmailSearchPresenter(EmailSearchContract.View view,
                                PersonalAffairsApi personalAffairsApi,
                                HttpManager httpManager){
        this.view = view;
        this.personalAffairsApi = personalAffairsApi;
        this.httpManager = httpManager;

        this.compositeDisposable = new CompositeDisposable();
        // Registers with the view at once, so the view can call into this presenter as soon as it
        // is built.
        this.view.setPresenter(this);

    }
    @Override
    public void searchEmail(Map<String, Object> map) {
        // The map is passed unchanged as the query, and a successful list response goes whole to
        // loadSuccess.
        httpManager.request(personalAffairsApi.getEmailListInfo(map), compositeDisposable,
                view, new CallBackListener<ResponseListInfo<EmailInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<EmailInfo> emailResponse) {
                        view.loadSuccess(emailResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        view.loadFailure(msg);
                    }
                });
    }

    @Override
    public void clickEmailReadState(Map<String, Object> map){
        // The success value is not used; only a failure reaches the view, through loadFailure.
        httpManager.request(personalAffairsApi.emailReadState(map),
                compositeDisposable, view, new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onError(String msg) {
                        view.loadFailure(msg);
                    }
                });
    }

    @Override
    public void deleteEmail(Map<String, Object> map) {
        httpManager.request(personalAffairsApi.deleteEmail(map), compositeDisposable, view,
                new CallBackListener<String>() {
            @Override
            public void onSuccess(String s) {
                // The server's reply string is ignored, and the view gets a fixed success message
                // instead.
                view.deleteEmailSuccess("删除成功！");
            }
            @Override
            public void onError(String msg) {
                view.loadFailure(msg);
            }
        });
    }

    @Override
    public void cancelRequest() {

    }
}
