/*
 * Assigns a StudentQueryPresenter to an activity's mPresenter field, pulling from the provider on
 * each call. The component passes its cached provider, so repeated injections get one instance.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.student;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentQueryActivity_MembersInjector
    implements MembersInjector<StudentQueryActivity> {
  private final Provider<StudentQueryPresenter> mPresenterProvider;

  public StudentQueryActivity_MembersInjector(
      Provider<StudentQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentQueryActivity> create(
      Provider<StudentQueryPresenter> mPresenterProvider) {
    return new StudentQueryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentQueryActivity instance) {
    // A null activity is rejected with a message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant: sets only the field, with no null check on the activity.
   */
  public static void injectMPresenter(
      StudentQueryActivity instance, Provider<StudentQueryPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
