/*
 * Loads published questionnaires page by page. getQuestionnaireList hands the API call to
 * HttpManager together with the view and a shared CompositeDisposable, then routes the result to
 * the view's loadSuccess or loadFailure. The constructor registers the presenter with the view, so
 * creating it is what wires the fragment to it, and cancelRequest empties the disposable set to
 * end pending calls.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home.published;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class PublishedPresenter implements PublishedContract.Presenter {

    private PublishedContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    /**
     * Collects every request started here so cancelRequest can end them together; clear, unlike
     * dispose, leaves the container usable for later requests.
     */
    private CompositeDisposable compositeDisposable;

    public PublishedPresenter(PublishedContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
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
    public void getQuestionnaireList(int start, int size) {
        // Start and size are sent as strings, e.g. start 1 with size 10 becomes "1" and "10".
        httpManager.request(officeAffairsApi.getQuestionnaireList(String.valueOf(start), String.valueOf(size)),
                compositeDisposable, view, new CallBackListener<ResponseListInfo<QuestionnaireItemInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<QuestionnaireItemInfo> data) {
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.loadFailure(errorMsg);
                    }
                });
    }
}
