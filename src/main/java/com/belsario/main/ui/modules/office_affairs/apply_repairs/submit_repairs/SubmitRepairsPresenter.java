/*
 * Runs the repair upload for the submit screen: it shows a progress dialog, sends the form fields
 * and file parts through HttpManager, then on success hides the dialog, deletes the camera photo
 * and leaves the screen, or on error hides the dialog and shows a failure message. Requests are
 * tracked in one CompositeDisposable so that cancelRequest can drop them.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_repairs;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.CommonApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * des:申请维修
 */
public class SubmitRepairsPresenter implements SubmitRepairsContract.Presenter {

    private CommonApi commonApi;

    private CompositeDisposable compositeDisposable;

    private SubmitRepairsContract.View view;
    private HttpManager httpManager;

    public SubmitRepairsPresenter(SubmitRepairsContract.View view,
                           CommonApi commonApi,HttpManager httpManager) {
        this.view = view;
        this.commonApi = commonApi;
        this.httpManager = httpManager;
        this.compositeDisposable = new CompositeDisposable();
        // Registers itself with the view during construction, so the view has its presenter before
        // any user action can call uploadSuggestions.
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear disposes the tracked requests but leaves the container usable for later uploads.
        compositeDisposable.clear();
    }

    @Override
    public void uploadSuggestions(Map<String,RequestBody> params,List<MultipartBody.Part> partList) {
        view.createUpLoadPicDialog("上传中...");
        httpManager.request(commonApi.upLoadRepairBack(params,partList), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String result) {
                view.hideUpLoadPicDialog();
                // The camera photo is deleted only after the server accepts the upload, so a
                // failed upload can be retried with the same file.
                view.deleteCameraPic();
                view.skipPage();
            }

            @Override
            public void onError(String msg) {
                view.hideUpLoadPicDialog();
                view.upLoadFailure("上传失败...");
            }
        });
    }
}
