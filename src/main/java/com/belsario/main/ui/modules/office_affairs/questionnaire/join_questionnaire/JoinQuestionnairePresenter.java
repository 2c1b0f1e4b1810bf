/*
 * Fetches one questionnaire's detail through HttpManager and forwards either the result or the
 * error message to the view. Each request is passed the same CompositeDisposable, which
 * cancelRequest clears when the activity is destroyed.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class JoinQuestionnairePresenter implements JoinQuestionnaireContract.Presenter {

    private JoinQuestionnaireContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public JoinQuestionnairePresenter(JoinQuestionnaireContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        // Hands this presenter to the view from the constructor, so the fragment has it as soon as
        // Dagger builds the presenter.
        view.setPresenter(this);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear disposes what the container holds but, unlike dispose, leaves it usable, so later
        // requests can still be added.
        compositeDisposable.clear();
    }

    @Override
    public void getQuestionnaireDetail(String id) {
        httpManager.request(officeAffairsApi.getQuestionnaireDetail(id), compositeDisposable, view,
                new CallBackListener<QuestionnaireItemInfo>() {
                    @Override
                    public void onSuccess(QuestionnaireItemInfo data) {
                        view.showQuestionnaire(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }
                });
    }
}
