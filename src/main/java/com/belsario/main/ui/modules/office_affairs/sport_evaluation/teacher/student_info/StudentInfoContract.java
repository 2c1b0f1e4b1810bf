/*
 * The presenter looks up one student by school number and answers with a StudentInfoEntity or an
 * error message. This is the same entity type that the score-entry screen lists.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.student_info;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.StudentInfoEntity;

/**
 * 学生信息: a student's profile by school number.
 */
public interface StudentInfoContract {

    interface View extends BaseView<StudentInfoPresenter> {

        void showStudentInfo(StudentInfoEntity entity);

        void showStudentInfoError(String msg);
    }

    interface Presenter extends BasePresenter {

        void getStudentInfoBySchoolNumber(String schoolNumber);
    }
}
