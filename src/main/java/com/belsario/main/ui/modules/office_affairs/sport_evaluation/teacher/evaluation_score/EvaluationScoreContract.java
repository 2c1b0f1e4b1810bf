/*
 * Two separate round trips: loading a class's students by class id, and submitting grades as one
 * string of parameters that the caller has already built. Each has its own success and error
 * callback on the view.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.StudentInfoEntity;

import java.util.List;

/**
 * 成绩录入: the class's students, and the grades submitted for them.
 */
public interface EvaluationScoreContract {

    interface View extends BaseView<EvaluationScorePresenter> {

        void showStudentListSuccess(List<StudentInfoEntity> studentInfoEntityList);

        void showStudentListError(String error);

        void showSubmitSuccess(String msg);

        void showSubmitError(String error);
    }

    interface Presenter extends BasePresenter {

        void getStudentListByClassId(String classId);

        void submitStudentSportGrade(String params);
    }
}
