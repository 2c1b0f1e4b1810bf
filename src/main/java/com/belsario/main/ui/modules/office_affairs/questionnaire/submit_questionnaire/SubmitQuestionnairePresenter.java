/*
 * Sends one questionnaire's answers to the server and hands the outcome to its view. The
 * constructor registers itself through setPresenter, so the view must already exist. Each
 * submitQuestionnaire call goes through HttpManager together with the single CompositeDisposable,
 * and cancelRequest clears that container.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.submit_questionnaire;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class SubmitQuestionnairePresenter implements SubmitQuestionnaireContract.Presenter {

    private SubmitQuestionnaireContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    /**
     * Shared by every request. cancelRequest clears it rather than disposing it, so it can still
     * accept requests afterwards.
     */
    private CompositeDisposable compositeDisposable;

    public SubmitQuestionnairePresenter(SubmitQuestionnaireContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        view.setPresenter(this);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        compositeDisposable.clear();
    }

    @Override
    public void submitQuestionnaire(String id, String answers) {
        // The callback passes the success data to submitSuccess and the error text to
        // submitFailure, so the view learns the outcome only through those two methods.
        httpManager.request(officeAffairsApi.submitQuestionnaire(id, answers), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.submitSuccess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.submitFailure(errorMsg);
                    }
                });
    }
}
