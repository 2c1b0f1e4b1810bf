package com.belsario.main.ui.modules.office_affairs.questionnaire.submit_questionnaire;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 提交问卷: the answers given, checked once more, sent to the server.
 */
public interface SubmitQuestionnaireContract {

    interface View extends BaseView<SubmitQuestionnairePresenter> {

        void submitSuccess(String msg);

        void submitFailure(String errorMsg);
    }

    interface Presenter extends BasePresenter {

        void submitQuestionnaire(String id, String answers);
    }
}
