/*
 * Declares the view contract for previewing a questionnaire, adding one lookup of a questionnaire
 * item by numeric id.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.preview_questionnaire;

import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BaseView;

interface PreviewQuestionnaireContract {
    interface View extends BaseView {
        //通过id查找问题
        QuestionnaireItemInfo getQuestionnaireInfoById(long id);
    }
}
