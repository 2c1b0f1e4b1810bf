/*
 * Declares the two sides of the circle detail screen. The view is a paged list of SpecificPostBean
 * and has a success and a failure callback for each kind of request, each carrying a message text.
 * The exception is getInterestBeanSuccess, which hands back the circle itself. Presenter arguments
 * are all text, so page numbers, sizes and ids travel as strings. The exceptions are
 * uploadPicture, which takes a multipart part, and submitCreateCircle, which takes a map of form
 * fields.
 */
package com.belsario.main.ui.modules.interest_circle.specific_circle;

import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.modules.interest_circle.bean.SpecificPostBean;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 圈子详情: the circle's header and its posts, joining and quitting, the admin's picture change
 * and the per-post menu (top, delete, report).
 */
public interface SpecificInterestCircleContract {

    interface View extends BaseListView<SpecificInterestCirclePresenter, SpecificPostBean> {

        void joinCircleSuccess(String resultText);

        void joinCircleFailure(String errorText);

        void quitCircleSuccess(String resultText);

        void quitCircleFailure(String errorText);

        void uploadPictureSuccess(String resultText);

        void uploadPictureFailure(String errorText);

        void submitSuccess(String resultText);

        void submitFailure(String errorText);

        void topPostSuccess(String resultText);

        void topPostFailure(String errorText);

        void deletePostSuccess(String resultText);

        void deletePostFailure(String errorText);

        void reportPostSuccess(String resultText);

        void reportPostFailure(String errorText);

        void getInterestBeanSuccess(WholeInterestBean resultBean);

        void getInterestBeanFailure(String errorText);
    }

    interface Presenter extends BasePresenter {

        /**
         * Page number and size go as strings; results arrive through the BaseListView callbacks.
         */
        void loadData(String pageNumber, String pageSize, String circleId);

        void joinCircle(String circleId);

        void quitCircle(String circleId);

        void uploadPicture(MultipartBody.Part part);

        void submitCreateCircle(Map<String, String> map);

        void administratorTopPost(String circleId, String postId);

        void deletePost(String circleId, String postId, String userId);

        void reportThePost(String postId, String reason);

        /**
         * Answered through getInterestBeanSuccess with the circle or getInterestBeanFailure with a
         * message.
         */
        void getInterestBeanById(String circleId);
    }
}
