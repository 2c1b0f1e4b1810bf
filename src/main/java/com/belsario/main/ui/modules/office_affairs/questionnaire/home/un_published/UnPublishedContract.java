package com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published;

import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 未发布: the drafts kept on the device; publishing one sends it to the server.
 */
public interface UnPublishedContract {

    interface View extends BaseView<UnPublishedPresenter> {

        void publishSuccess(QuestionnaireItemInfo info);

        void publishFailure(String errorMsg);
    }

    interface Presenter extends BasePresenter {

        void publish(QuestionnaireItemInfo info);
    }
}
