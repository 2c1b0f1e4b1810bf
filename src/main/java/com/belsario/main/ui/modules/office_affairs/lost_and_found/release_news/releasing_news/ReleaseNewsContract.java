/*
 * Defines the contract between the release-news view and its presenter. The view covers reading
 * the form, building the multipart request parts, capturing and compressing pictures, and showing
 * the progress, upload and settings dialogs. The presenter only submits the assembled parameters
 * and file parts.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ReleaseNewsContract {

    interface View extends BaseView<ReleaseNewsPresenter>{

        void showProgress(String msg);
        void hideProgress();
        void finish();

        void submit();

        void submitSuccess();
        void submitFailure(String msg);

        void getDataSuccess(String msg);

        boolean checkValueIsNull(String value);

        String getTitle();
        String getDetail();
        String getLocation();
        String getPhoneNumber();
        String getQQNumber();
        /**
         * Turns the form values, plus category and id, into the named text parts that submit takes
         * as its params map.
         */
        Map<String, RequestBody> buildParams(String title, String detail, String location,
                                         String telephone , String qq,String category,String id);

        void getImageFromCameraPath();
        void getImageFromCamera();
        void getImageFromAlbum();

        void deleteCameraPic();

        void getCompressImage(File file);

        void createAddPicDialog();

        void createUpLoadPicDialog(String msg);
        void hideUpLoadPicDialog();
        void upLoadFailure(String msg);

        void createAppSettingDialog();

        /**
         * Wraps a file as one named multipart part, the kind collected into submit's file list.
         */
        MultipartBody.Part getFilePart(String name, File file,String fileName);

        RequestBody getRequestBody(String paramName, boolean isAttrName, String value);
    }

    interface Presenter extends BasePresenter{

        void submit(Map<String, RequestBody> params, List<MultipartBody.Part> files);
    }
}
