/*
 * Sets the activity's presenter field from a provider, either through the MembersInjector
 * interface or through the static helper.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.student_info;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StudentInfoActivity_MembersInjector implements MembersInjector<StudentInfoActivity> {

    /**
     * In this graph the component wraps this provider in DoubleCheck, so repeated get calls return
     * one presenter.
     */
    private final Provider<StudentInfoPresenter> mStudentInfoPresenterProvider;

    public StudentInfoActivity_MembersInjector(Provider<StudentInfoPresenter> mStudentInfoPresenterProvider) {
        this.mStudentInfoPresenterProvider = mStudentInfoPresenterProvider;
    }

    public static MembersInjector<StudentInfoActivity> create(
            Provider<StudentInfoPresenter> mStudentInfoPresenterProvider) {
        return new StudentInfoActivity_MembersInjector(mStudentInfoPresenterProvider);
    }

    @Override
    public void injectMembers(StudentInfoActivity studentInfoActivity) {
        if (studentInfoActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the package-visible field directly, which is why the field in StudentInfoActivity
        // cannot be private.
        studentInfoActivity.mStudentInfoPresenter = mStudentInfoPresenterProvider.get();
    }

    /**
     * Performs the same assignment as injectMembers but without the null check, so a null instance
     * fails with a plain NullPointerException.
     */
    public static void injectMStudentInfoPresenter(
            StudentInfoActivity instance, Provider<StudentInfoPresenter> mStudentInfoPresenterProvider) {
        instance.mStudentInfoPresenter = mStudentInfoPresenterProvider.get();
    }
}
