/*
 * Declares the add-questionnaire view: creation, reading the title and description, time
 * formatting and an empty-title check.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.add_questionnaire;

import com.belsario.main.ui.base.BaseView;

interface AddQuestionnaireContract {

    interface View extends BaseView {
        void create();

        String getTitle();

        String getDescription();

        String parseTime(long time);

        boolean checkTitleIsNull(String title);
    };
}
