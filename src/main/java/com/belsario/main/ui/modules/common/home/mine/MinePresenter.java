/*
 * Serves MineFragment by loading the portal info through the encoding API and uploading a head
 * picture through the no-encode API. Each answer goes back to the view, and each error goes to
 * showErrorMsg. Both requests run through HttpManager and are added to one CompositeDisposable, so
 * cancelRequest stops them together. The constructor registers the presenter on its view.
 */
package com.belsario.main.ui.modules.common.home.mine;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.MyPortalInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import java.io.File;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MinePresenter implements MineContract.Presenter {

    private final MineContract.View view;
    private final PersonalAffairsApi personalAffairsApi;
    /**
     * Used only for the multipart upload; the info request goes through personalAffairsApi.
     */
    private final PersonalAffairsApi noEncodeApi;
    private final HttpManager httpManager;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Stays null until setAppToken is called; the upload then sends an empty string instead.
     */
    private String appToken;

    public MinePresenter(MineContract.View view, PersonalAffairsApi personalAffairsApi,
                         PersonalAffairsApi noEncodeApi, HttpManager httpManager) {
        this.view = view;
        this.personalAffairsApi = personalAffairsApi;
        this.noEncodeApi = noEncodeApi;
        this.httpManager = httpManager;
        view.setPresenter(this);
    }

    /** The token the upload carries; the other requests get it from the client. */
    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    @Override
    public void getMineInfo() {
        httpManager.request(personalAffairsApi.getMineInfo(), compositeDisposable, view, new CallBackListener<MyPortalInfo>() {
            @Override
            public void onSuccess(MyPortalInfo info) {
                view.showMineInfo(info);
            }

            @Override
            public void onError(String reason) {
                view.showErrorMsg(reason);
            }
        });
    }

    @Override
    public void uploadHeadPicture(File picture) {
        // The server receives the picture as the form part "file", carrying the local file name,
        // for example "head_<millis>.jpg" for a camera capture.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", picture.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), picture));
        // The token travels as its own form part, because this request does not go through the
        // encoding client.
        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), appToken == null ? "" : appToken);
        httpManager.request(noEncodeApi.uploadHeadPicture(token, part), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String path) {
                view.uploadHeadPictureSuccess(path);
            }

            @Override
            public void onError(String reason) {
                view.showErrorMsg(reason);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // clear() disposes the current requests but keeps the container usable, so getMineInfo
        // still works after a cancel.
        compositeDisposable.clear();
    }
}
