/*
 * Declares the edit-questionnaire view, which must look up a questionnaire item's info by its id.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.edit_questionnaire;

import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BaseView;

interface EditQuestionnaireContract {

    interface View extends BaseView {
        QuestionnaireItemInfo getItemInfoById(long qid);
    }
}
