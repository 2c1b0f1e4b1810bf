/*
 * Presenter for the room-list screen. Each request method gives HttpManager.request a CommonApi
 * call, the shared CompositeDisposable and the view. It routes the callback's success or error
 * into the matching pair of view methods. Every request passes the same container, and
 * cancelRequest clears it. The constructor hands this presenter to the view, so the view must be
 * able to take setPresenter while the presenter is still being built.
 */
package com.belsario.main.ui.modules.live.roomlist;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ApplicationInfo;
import com.belsario.main.entity.LiveRoomInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.entity.WebCastInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.CommonApi;

import io.reactivex.disposables.CompositeDisposable;

class RoomListPresenter implements RoomListContract.Presenter{

    private RoomListContract.View view;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;
    private CommonApi commonApi;

    public RoomListPresenter(RoomListContract.View view,
                             HttpManager httpManager,
                             CommonApi commonApi){
        this.view = view;
        this.httpManager = httpManager;
        this.commonApi = commonApi;
        // Assigned before setPresenter exposes this, so all fields are set even if the view starts
        // a request straight away.
        this.compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void loadData(String status, String year, String userType) {
        // The three filters go to getWebcastsList unchanged. The list response goes to
        // loadSuccess, and the error string goes to loadFailure.
        httpManager.request(commonApi.getWebcastsList(status, year, userType),compositeDisposable, view, new CallBackListener<ResponseListInfo<WebCastInfo>>() {
            @Override
            public void onSuccess(ResponseListInfo<WebCastInfo> entity) {
                view.loadSuccess(entity);
            }

            @Override
            public void onError(String error) {
                view.loadFailure(error);
            }
        });
    }

    @Override
    public void getResultByUserId() {
        // Takes no arguments, so the request carries no user id from this side.
        httpManager.request(commonApi.getResultByUserid(), compositeDisposable, view, new CallBackListener<ApplicationInfo>() {
            @Override
            public void onSuccess(ApplicationInfo entity) {
                view.getResultByUserIdSuccess(entity);
            }

            @Override
            public void onError(String error) {
                view.getResultByUserIdErr(error);
            }
        });
    }

    @Override
    public void getWebCastInfo(String webCastId) {
       // webCastId is forwarded as given. Success and failure go to the view's getWebCastInfo and
       // getWebCastInfoErr.
       httpManager.request(commonApi.getWebCastInfo(webCastId), compositeDisposable, view, new CallBackListener<LiveRoomInfo>() {
           @Override
           public void onSuccess(LiveRoomInfo entity) {
               view.getWebCastInfo(entity);
           }

           @Override
           public void onError(String error) {
               view.getWebCastInfoErr(error);
           }
       });
    }

    @Override
    public void getUserInfo() {

    }




    @Override
    public void cancelRequest() {
        // clear() disposes the held subscriptions but leaves the container usable, so later
        // loadData calls still work; dispose() would make it reject any later additions.
        compositeDisposable.clear();
    }


}
