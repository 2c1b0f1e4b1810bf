/*
 * Pairs the create-post View and Presenter: the presenter uploads a picture or a post, and the
 * view gets a success string or a failure message for each.
 */
package com.belsario.main.ui.modules.interest_circle.create_interest;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import okhttp3.MultipartBody;

public interface CreateInterestPostContract {

    interface View extends BaseView<CreateInterestPostPresenter> {

       void uploadPictureSuccess(String result);

       void uploadPictureFailure(String msg);

       void uploadPostSuccess(String result);

       void uploadPostFailure(String msg);

    }

    interface Presenter extends BasePresenter {

       void uploadPicture(MultipartBody.Part file);

       /**
        * Takes the post fields as separate strings rather than a map, unlike the create-circle
        * submission.
        */
       void uploadThePost(String title, String content, String img, String companyId);

    }
}
