/*
 * Assigns the activity's presenter field from a provider, either through an injector instance that
 * checks the target for null or through a static helper that skips that check.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.submit_questionnaire;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitQuestionnaireActivity_MembersInjector
    implements MembersInjector<SubmitQuestionnaireActivity> {
  private final Provider<SubmitQuestionnairePresenter> presenterProvider;

  public SubmitQuestionnaireActivity_MembersInjector(
      Provider<SubmitQuestionnairePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitQuestionnaireActivity> create(
      Provider<SubmitQuestionnairePresenter> presenterProvider) {
    return new SubmitQuestionnaireActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubmitQuestionnaireActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls from the provider; with the component's memoized provider this yields the
    // same presenter on every injection.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SubmitQuestionnaireActivity instance,
      Provider<SubmitQuestionnairePresenter> presenterProvider) {
    // With no null check here, a null instance fails with a NullPointerException on this
    // assignment.
    instance.presenter = presenterProvider.get();
  }
}
