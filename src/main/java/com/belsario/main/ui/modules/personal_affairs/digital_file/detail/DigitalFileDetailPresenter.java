/*
 * Fetches one page of a department's files and passes the server's page wrapper, or the error
 * text, to the list fragment. Requests share a CompositeDisposable that cancelRequest empties when
 * the fragment is destroyed. The constructor registers the presenter with its view.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file.detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.DigitalFileItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 数字档案: 一个部门的档案, 分页
 */
class DigitalFileDetailPresenter implements DigitalFileDetailContract.Presenter {

    private DigitalFileDetailContract.View view;
    private PersonalAffairsApi api;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    DigitalFileDetailPresenter(DigitalFileDetailContract.View view, PersonalAffairsApi api, HttpManager httpManager) {
        this.view = view;
        this.api = api;
        this.httpManager = httpManager;
        this.compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        compositeDisposable.clear();
    }

    @Override
    public void getDigitalFileItemInfo(String sortId, int pageIndex, int pageSize) {
        // The sort id, page index and page size go to the API unchanged; the paging position is
        // kept by the fragment, not here.
        httpManager.request(api.getDigitalFileItemInfo(sortId, pageIndex, pageSize), compositeDisposable, view,
                new CallBackListener<ResponseListInfo<DigitalFileItemInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<DigitalFileItemInfo> data) {
                        // The whole ResponseListInfo wrapper is handed on, not a list taken out of
                        // it.
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String message) {
                        view.loadFailure(message);
                    }
                });
    }
}
