/*
 * Sends room create, room update and room lookup requests for the room create screen and reports
 * each outcome back to the view. Each public method builds a call from CommonApi and gives it to
 * HttpManager together with the shared CompositeDisposable, the view and a listener. That listener
 * forwards success data or an error message to the matching pair of view callbacks. The
 * constructor registers the presenter on the view, so the view can call it once construction ends.
 */
package com.belsario.main.ui.modules.live.author_roomcreate;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.LiveRoomInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.CommonApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RoomCreatePresenter implements RoomCreateContract.Presenter {
    private HttpManager httpManager;
    private CommonApi commonApi;
    private RoomCreateContract.View view;

    private CompositeDisposable compositeDisposable;


    public RoomCreatePresenter(HttpManager httpManager, CommonApi commonApi, RoomCreateContract.View view) {
        this.httpManager = httpManager;
        this.commonApi = commonApi;
        this.view = view;
        // One CompositeDisposable is created per presenter and shared by all three request
        // methods.
        compositeDisposable = new CompositeDisposable();
        // Runs last, after every field is set, so the view never receives a half-built presenter.
        this.view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
    }


    @Override
    public void createLiveRoom(Map<String, RequestBody> hashMap, MultipartBody.Part part) {
        // The map holds named text bodies and part is one extra multipart part; both go to
        // createRoom unchanged.
        httpManager.request(commonApi.createRoom(hashMap,part), compositeDisposable, view,
                new CallBackListener<LiveRoomInfo>() {
                    @Override
                    public void onSuccess(LiveRoomInfo data) {
                        view.createLiveRoomSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.createLiveRoomErr(msg);
                    }
                });

    }

    @Override
    public void updateLiveRoom(Map<String, RequestBody> hashMap, MultipartBody.Part part) {
        httpManager.request(commonApi.updateRoom(hashMap,part), compositeDisposable, view,
                new CallBackListener<LiveRoomInfo>() {
                    @Override
                    public void onSuccess(LiveRoomInfo data) {
                        view.updateLiveRoomSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.updateLiveRoomErr(msg);
                    }
                });
    }


    @Override
    public void getLiveRoomInfo(Map<String, String> data) {
        // Inside onSuccess the name data refers to the LiveRoomInfo result, which hides the
        // request map of the same name.
        httpManager.request(commonApi.getWebcastsByUserid(data), compositeDisposable, view,
                new CallBackListener<LiveRoomInfo>() {
                    @Override
                    public void onSuccess(LiveRoomInfo data) {
                        view.getLiveRoomInfoSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.getLiveRoomInfoErr(msg);
                    }
                });
    }
}
