/*
 * Publishes a local draft. publish serializes it with Gson and sends it through HttpManager with
 * the draft's end time. It then reports back to the view, with publishSuccess on the same draft
 * object or publishFailure with the error text. The constructor registers the presenter with the
 * view, and cancelRequest ends pending sends.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;

public class UnPublishedPresenter implements UnPublishedContract.Presenter {

    private UnPublishedContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public UnPublishedPresenter(UnPublishedContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        view.setPresenter(this);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // Disposes sends still pending while leaving the container usable for later ones.
        compositeDisposable.clear();
    }

    /**
     * Sends the draft's exposed members (name, introduction, questions, marking) as JSON, with its
     * end time.
     */
    @Override
    public void publish(final QuestionnaireItemInfo info) {
        // A new Gson is built on each call; fields without @Expose are left out of the JSON.
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(info);
        httpManager.request(officeAffairsApi.publishQuestionnaire(json, info.getTime()), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Passes back the draft that was sent rather than server data, so the view
                        // can delete it locally by id.
                        view.publishSuccess(info);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.publishFailure(errorMsg);
                    }
                });
    }
}
