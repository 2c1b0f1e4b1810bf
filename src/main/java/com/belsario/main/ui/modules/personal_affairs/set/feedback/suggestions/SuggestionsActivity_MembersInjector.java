/*
 * Assigns a SuggestionsPresenter from the provider given at creation into a SuggestionsActivity's
 * presenter field. injectMembers rejects a null activity with NullPointerException, while the
 * static injectPresenter makes the same assignment without that check.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionsActivity_MembersInjector
    implements MembersInjector<SuggestionsActivity> {
  private final Provider<SuggestionsPresenter> presenterProvider;

  public SuggestionsActivity_MembersInjector(
      Provider<SuggestionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuggestionsActivity> create(
      Provider<SuggestionsPresenter> presenterProvider) {
    return new SuggestionsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuggestionsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; the component's DoubleCheck provider returns the same
    // presenter every time.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SuggestionsActivity instance, Provider<SuggestionsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
