/*
 * Pairs the answering screen with its presenter. The presenter loads a questionnaire by id, and
 * the view receives either the questionnaire to show or an error message.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire;

import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 参与问卷: a published questionnaire with its questions, to answer.
 */
public interface JoinQuestionnaireContract {

    interface View extends BaseView<JoinQuestionnairePresenter> {

        void showQuestionnaire(QuestionnaireItemInfo info);

        void showError(String errorMsg);
    }

    interface Presenter extends BasePresenter {

        void getQuestionnaireDetail(String id);
    }
}
