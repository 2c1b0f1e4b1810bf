/*
 * Declares the view side of a short-answer question screen: fetching a detail record by id,
 * checking and reading the title, and creating the question.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.short_answer;

import com.belsario.main.entity.QuestionnaireDetailInfo;
import com.belsario.main.ui.base.BaseView;

interface ShortAnswerContract {
    interface View extends BaseView {
        //通过id查找问题
        QuestionnaireDetailInfo getInfoById(long id);

        //判断标题是否为空
        boolean checkTitleIsNull(String  str);

        //获取标题
        String getTitle();

        //创建问题
        void create();
    }
}
