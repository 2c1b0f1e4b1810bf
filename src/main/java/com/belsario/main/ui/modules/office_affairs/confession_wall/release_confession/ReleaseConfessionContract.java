/*
 * Defines the contract between the release-confession screen and its presenter. The View exposes
 * progress display, result callbacks, form reading, image capture and request-building helpers.
 * The Presenter exposes a single submit call that takes the built form fields and file parts.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ReleaseConfessionContract {
    interface View extends BaseView<ReleaseConfessionPresenter>{
        void showProgress(String progressBarText);
        void submitSuccess();
        void submitFailure(String errorMsg);
        void upLoadFailure(String errorMsg);
        void hideProgress();
        void getDataSuccess(String data);
        void finish();
        /**
         * Takes no arguments, unlike Presenter.submit, which needs the fields and parts already
         * prepared.
         */
        void submit();
        String getTitleName();
        boolean checkValueIsNull(String value);
        String getConfessionWords();
        void getCompressImage(File file);
        /**
         * The result type matches the first argument of Presenter.submit.
         */
        Map<String,RequestBody> buildParams(String xxmc,String nrnr,String nrfmid,String fwzt);
        RequestBody getRequestBody(String paramTypeString,boolean isForm,String paramString);
        /**
         * Produces one multipart file part, and a list of these forms the second argument of
         * Presenter.submit.
         */
        MultipartBody.Part getFilePart(String partName, File file, String fileName);
        void deleteCameraPic();
        void createUpLoadPicDialog(String notify);
        void hideUpLoadPicDialog();
        void createAppSettingDialog();
        void createAddPicDialog();
        void getImageFromAlbum();
        void getImageFromCamera();
        void getImageFromCameraPath();
    }
    interface Presenter extends BasePresenter {
        /**
         * Receives the form fields as RequestBody values and any files as multipart parts, the
         * shapes built by buildParams and getFilePart.
         */
        void submit(Map<String, RequestBody> params, List<MultipartBody.Part> parts);
    }
}
