package com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见建议: a text with pictures about the app, sent with CommonApi.upLoadFeedBack.
 */
interface SuggestionsContract {

    interface View extends BaseView<SuggestionsPresenter> {
        void submitSuccess();

        void submitFailure(String msg);
    }

    interface Presenter extends BasePresenter {
        /** The apptoken and the text fields encoded with it, and one part per picture. */
        void upLoadFeedBack(Map<String, RequestBody> params, List<MultipartBody.Part> parts);
    }
}
