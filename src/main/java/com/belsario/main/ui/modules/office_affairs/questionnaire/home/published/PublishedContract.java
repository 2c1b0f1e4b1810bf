package com.belsario.main.ui.modules.office_affairs.questionnaire.home.published;

import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

/**
 * 已发布: the published questionnaires, newest first, a page at a time.
 */
public interface PublishedContract {

    interface View extends BaseListView<PublishedPresenter, QuestionnaireItemInfo> {
    }

    interface Presenter extends BasePresenter {

        void getQuestionnaireList(int start, int size);
    }
}
