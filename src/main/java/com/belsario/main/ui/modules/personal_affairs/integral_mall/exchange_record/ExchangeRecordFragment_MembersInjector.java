/*
 * Sets an ExchangeRecordFragment's presenter field from a provider; the component creates one of
 * these around its memoized presenter provider and calls injectMembers for each fragment.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRecordFragment_MembersInjector
    implements MembersInjector<ExchangeRecordFragment> {
  private final Provider<ExchangeRecordPresenter> presenterProvider;

  public ExchangeRecordFragment_MembersInjector(
      Provider<ExchangeRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExchangeRecordFragment> create(
      Provider<ExchangeRecordPresenter> presenterProvider) {
    return new ExchangeRecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeRecordFragment instance) {
    // A null fragment fails here with a clear message rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check on the fragment; it asks the provider for a presenter on
   * each call.
   */
  public static void injectPresenter(
      ExchangeRecordFragment instance, Provider<ExchangeRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
