/*
 * Requests one page of the user's notes and hands either the page or the error text to the view.
 * The module builds this presenter with the view. Every request and cancelRequest share one
 * CompositeDisposable, which is passed to HttpManager.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.CloudNoteInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the user's notes page by page.
 */
public class CloudNoteListPresenter implements CloudNoteListContract.Presenter {

    private CloudNoteListContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public CloudNoteListPresenter(CloudNoteListContract.View view, OfficeAffairsApi officeAffairsApi,
                                  HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Hands itself to the view during construction, so the view already holds this presenter
        // before any request is made.
        view.setPresenter(this);
    }

    @Override
    public void getCloudNoteList(int startPage, int pageSize) {
        // The page number and size are sent as text, so getCloudNoteList(1, 20) sends "1" and
        // "20". The result reaches loadSuccess unchanged.
        httpManager.request(officeAffairsApi.getCloudNoteList(String.valueOf(startPage), String.valueOf(pageSize)),
                compositeDisposable, view, new CallBackListener<ResponseListInfo<CloudNoteInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<CloudNoteInfo> data) {
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.loadFailure(msg);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear() disposes whatever the container holds but, unlike dispose(), leaves it open, so
        // later requests can still be added.
        compositeDisposable.clear();
    }
}
