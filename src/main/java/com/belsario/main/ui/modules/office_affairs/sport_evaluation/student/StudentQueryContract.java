/*
 * Pairs a presenter that fetches one student's scores for a given semester with a view that gets
 * either the reply as raw text or an error string.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.student;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 学生体测成绩查询: the student's scores, answered as JSON text.
 */
public interface StudentQueryContract {

    interface View extends BaseView<StudentQueryPresenter> {

        void showStudentScore(String json);

        void showStudentScoreError(String throwable);
    }

    interface Presenter extends BasePresenter {

        void getStudentScoreInfo(String studentId, String semesterId);
    }
}
