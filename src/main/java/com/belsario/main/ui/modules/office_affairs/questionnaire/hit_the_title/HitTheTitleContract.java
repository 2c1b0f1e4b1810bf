/*
 * Declares what the title-entry screen's view must offer: reading the entered title, checking
 * whether it is empty, and submitting it.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.hit_the_title;

import com.belsario.main.ui.base.BaseView;

interface HitTheTitleContract {
    interface View extends BaseView {
        String getTitle();

        /**
         * 提交问卷标题
         */
        void create();

        /**
         * 检查标题是否为空
         */
        boolean checkTitleIsNull(String title);
    }
}
