/*
 * Pairs the create-circle view and presenter. The presenter uploads one picture part and submits
 * form fields, and the view is told whether each upload and each submission succeeded or failed.
 */
package com.belsario.main.ui.modules.interest_circle.create_circle;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.Map;

import okhttp3.MultipartBody;

public interface CreateCircleContract {
    interface View extends BaseView<CreateCirclePresenter> {

        void uploadPictureSuccess(String path);

        void uploadPictureFailure(String msg);

        void submitSuccess(String msg);

        void submitFailure(String msg);

    }

    interface Presenter extends BasePresenter {

        void uploadPicture(MultipartBody.Part part);

        void submitCreateCircle(Map<String, String> params);
    }
}
