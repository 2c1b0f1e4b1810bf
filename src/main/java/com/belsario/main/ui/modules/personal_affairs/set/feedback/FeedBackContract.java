package com.belsario.main.ui.modules.personal_affairs.set.feedback;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 问题反馈: a text with pictures, sent to the school's server.
 */
interface FeedBackContract {

    interface View extends BaseView<FeedBackPresenter> {
        void submitSuccess();

        void submitFailure(String msg);
    }

    interface Presenter extends BasePresenter {
        /** The text fields, encoded with the user's token, and one part per picture. */
        void submitFeedBack(Map<String, RequestBody> params, List<MultipartBody.Part> parts);
    }
}
