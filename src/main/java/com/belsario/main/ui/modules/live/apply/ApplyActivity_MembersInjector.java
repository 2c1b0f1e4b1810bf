/*
 * Sets the presenter field of an ApplyActivity from a provider of ApplyPresenter.
 */
package com.belsario.main.ui.modules.live.apply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyActivity_MembersInjector implements MembersInjector<ApplyActivity> {
  private final Provider<ApplyPresenter> presenterProvider;

  public ApplyActivity_MembersInjector(Provider<ApplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyActivity> create(
      Provider<ApplyPresenter> presenterProvider) {
    return new ApplyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyActivity instance) {
    if (instance == null) {
      // A null activity fails here with an explicit message rather than with a bare
      // NullPointerException on the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ApplyActivity instance,
      Provider<ApplyPresenter> presenterProvider) {
    // Unlike injectMembers, this static form does no null check on the instance.
    instance.presenter = presenterProvider.get();
  }
}
