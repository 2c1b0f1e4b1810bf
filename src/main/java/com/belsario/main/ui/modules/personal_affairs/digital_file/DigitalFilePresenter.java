/*
 * Fetches the digital-file department list and hands it, or the error message, back to the view.
 * Every request goes through one CompositeDisposable, which cancelRequest empties when the screen
 * is destroyed.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.DigitalFileDepartInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 数字档案: 取部门 (每个部门一个标签页)
 */
class DigitalFilePresenter implements DigitalFileContract.Presenter {

    private DigitalFileContract.View view;
    private PersonalAffairsApi api;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    DigitalFilePresenter(DigitalFileContract.View view, PersonalAffairsApi api, HttpManager httpManager) {
        this.view = view;
        this.api = api;
        this.httpManager = httpManager;
        this.compositeDisposable = new CompositeDisposable();
        // Registering from the constructor means the view holds its presenter as soon as Dagger
        // builds it.
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear() disposes the held requests but leaves the container usable for later calls,
        // unlike dispose().
        compositeDisposable.clear();
    }

    @Override
    public void getDigitalFileDepartInfo() {
        httpManager.request(api.getDigitalFileDepartInfo(), compositeDisposable, view,
                new CallBackListener<List<DigitalFileDepartInfo>>() {
                    @Override
                    public void onSuccess(List<DigitalFileDepartInfo> data) {
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String message) {
                        view.loadFailure(message);
                    }
                });
    }
}
