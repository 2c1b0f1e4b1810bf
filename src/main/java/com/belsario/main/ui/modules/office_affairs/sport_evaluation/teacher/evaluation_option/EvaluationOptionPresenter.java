/*
 * Presenter for the option screen; it holds the view and the API and HTTP helpers supplied by the
 * module, plus a CompositeDisposable for subscriptions.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_option;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class EvaluationOptionPresenter implements EvaluationOptionContract.Presenter {

    private EvaluationOptionContract.View mView;

    private PersonalAffairsApi mPersonalAffairsApi;
    private HttpManager mHttpManager;

    private CompositeDisposable mCompositeDisposable;

    public EvaluationOptionPresenter(EvaluationOptionContract.View mView,
                                     PersonalAffairsApi mPersonalAffairsApi,
                                     HttpManager mHttpManager) {
        this.mView = mView;
        this.mPersonalAffairsApi = mPersonalAffairsApi;
        this.mHttpManager = mHttpManager;

        // Registers itself on the view during construction, so creating the presenter is what
        // connects the view to it.
        mView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear disposes everything held but leaves the container usable, so new requests can
        // still be added after a cancel; dispose would not allow that.
        mCompositeDisposable.clear();
    }
}
