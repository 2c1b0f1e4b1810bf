/*
 * Defines the view and presenter roles for creating a vote. The presenter sends vote data either
 * as a map of strings or as multipart bodies and parts, and it loads a list of QzEntity items. The
 * view receives either a result string, an error message or that list.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.add;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.QzEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface NewAddContract {
    /**
     * Implementations receive their presenter through setPresenter, which NewAddPresenter calls
     * from its constructor.
     */
    interface View extends BaseView<NewAddPresenter>{
        void showUploadResult(String result);
        void showError(String mess);

        void showQzList(List<QzEntity> qzEntities);
    }

    interface Presenter extends BasePresenter{
        void uploadVoteInfo(Map<String,String> headers);
        /**
         * The multipart variant pairs named request bodies with file parts, unlike
         * uploadVoteInfo's plain string map.
         */
        void uploadNewVoteInfo(Map<String, RequestBody> headers, List<MultipartBody.Part> parts);

        void getQzList();
    }
}
