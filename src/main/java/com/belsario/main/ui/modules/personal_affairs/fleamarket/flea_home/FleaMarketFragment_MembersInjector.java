/*
 * Sets the fragment's package-visible presenter field from a Provider. injectMembers rejects a
 * null instance and fetches a value from the provider on each call, while the static
 * injectPresenter makes the same assignment without the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FleaMarketFragment_MembersInjector implements MembersInjector<FleaMarketFragment> {
  private final Provider<FleaMarketPresenter> presenterProvider;

  public FleaMarketFragment_MembersInjector(Provider<FleaMarketPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FleaMarketFragment> create(
      Provider<FleaMarketPresenter> presenterProvider) {
    return new FleaMarketFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FleaMarketFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FleaMarketFragment instance,
      Provider<FleaMarketPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
