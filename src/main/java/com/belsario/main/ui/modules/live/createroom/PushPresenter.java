/*
 * Sends live-state changes for a broadcast to the server and hands the result back to the view.
 * The constructor registers itself with the view through setPresenter, so the view has its
 * presenter as soon as this object exists. updateLiveState passes the API call, one shared
 * CompositeDisposable and the view to HttpManager.request, whose callback sends the returned room
 * info to updateLiveStateSucess and an error message to updateLiveStateErr.
 */
package com.belsario.main.ui.modules.live.createroom;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.LiveRoomInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.CommonApi;

import io.reactivex.disposables.CompositeDisposable;

public class PushPresenter implements PushContract.Presenter {
    private HttpManager httpManager;
    private CommonApi commonApi;
    private PushContract.View view;
    private CompositeDisposable compositeDisposable;

    public PushPresenter(HttpManager httpManager, CommonApi commonApi, PushContract.View view) {
        this.httpManager = httpManager;
        this.commonApi = commonApi;
        this.view = view;
        compositeDisposable = new CompositeDisposable();

        this.view.setPresenter(this);
    }

    @Override
    public void updateLiveState(String status, String mode, String webcastId) {
        httpManager.request(commonApi.updateLiveState(status, mode, webcastId), compositeDisposable, view, new CallBackListener<LiveRoomInfo>() {
            @Override
            public void onSuccess(LiveRoomInfo data) {
                view.updateLiveStateSucess(data);
            }

            @Override
            public void onError(String msg) {
                view.updateLiveStateErr(msg);
            }
        });
    }

    @Override
    public void cancelRequest() {
    }
}
