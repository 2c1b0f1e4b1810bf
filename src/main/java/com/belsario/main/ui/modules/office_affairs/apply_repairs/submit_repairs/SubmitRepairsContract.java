/*
 * Contract between the repair-request view and its presenter. The view side covers getTel and
 * getComments, picking, shooting and compressing pictures, dialogs, and building multipart request
 * pieces. The presenter exposes one upload call that takes those pieces.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_repairs;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface SubmitRepairsContract {
    interface View extends BaseView<SubmitRepairsPresenter> {


        void commitSuggestions();

        void skipPage();

        String getTel();

        String getComments();

        void createUpLoadPicDialog(String toast);

        void hideUpLoadPicDialog();

        void upLoadFailure(String msg);

        void createAddPicDialog();

        void getImageFromAlbum();

        void getImageFromCamera();

        void deleteCameraPic();

        void createAppSettingDialog();

        void getImageFromCameraPath();

        File createNewFile();

        boolean checkFileIsCreateSuccess();

        /**
         * Returns named text parts, the same map type uploadSuggestions takes as its params.
         */
        Map<String, RequestBody> buildParams(List<String> pp);

        /**
         * Returns one file part, the element type of the list uploadSuggestions takes as files.
         */
        MultipartBody.Part getFilePart(String name, File file, String faultType);

        RequestBody getRequestBody(String params, boolean isJson, String mediaType);

        void getCompressImage(File file);

        boolean checkShouldHasImage();

    }

    interface Presenter extends BasePresenter {

        /**
         * Takes the text parts map and the list of file parts, the types produced by buildParams
         * and getFilePart.
         */
        void uploadSuggestions(Map<String, RequestBody> params, List<MultipartBody.Part> files);
    }
}
