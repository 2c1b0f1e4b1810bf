/*
 * Sets the presenter field of a FleaDetailActivity from a presenter provider; injectMembers
 * refuses a null activity with a NullPointerException, while the static injectPresenter writes the
 * field without that check.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FleaDetailActivity_MembersInjector implements MembersInjector<FleaDetailActivity> {
  private final Provider<FleaDetailPresenter> presenterProvider;

  public FleaDetailActivity_MembersInjector(Provider<FleaDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FleaDetailActivity> create(Provider<FleaDetailPresenter> presenterProvider) {
    return new FleaDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FleaDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new or a shared presenter depends on the provider passed in; the component
    // hands over a DoubleCheck-wrapped one.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FleaDetailActivity instance, Provider<FleaDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
