/*
 * Assigns a TribePresenter taken from a Provider to the presenter field of a TribeActivity.
 * injectMembers is the path the component uses, while injectPresenter performs the same assignment
 * for a caller that supplies its own provider.
 */
package com.belsario.main.ui.modules.chatting.tribe;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TribeActivity_MembersInjector implements MembersInjector<TribeActivity> {
  private final Provider<TribePresenter> presenterProvider;

  public TribeActivity_MembersInjector(Provider<TribePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TribeActivity> create(
      Provider<TribePresenter> presenterProvider) {
    return new TribeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TribeActivity instance) {
    // A null instance is rejected before the provider is asked, so a failed call creates no
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TribeActivity instance, Provider<TribePresenter> presenterProvider) {
    // This line has no null check. The provider is called first, and only then does a null
    // instance throw NullPointerException at the assignment.
    instance.presenter = presenterProvider.get();
  }
}
