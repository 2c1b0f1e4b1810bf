/*
 * Sets a fragment's presenter field from a presenter provider, either through an instance that
 * holds the provider or through the static injectPresenter, which takes the provider as an
 * argument.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_ranking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralRankingFragment_MembersInjector
    implements MembersInjector<IntegralRankingFragment> {
  private final Provider<IntegralRankingPresenter> presenterProvider;

  public IntegralRankingFragment_MembersInjector(
      Provider<IntegralRankingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegralRankingFragment> create(
      Provider<IntegralRankingPresenter> presenterProvider) {
    return new IntegralRankingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntegralRankingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written from another class, so it cannot be private; it receives whatever the
    // provider returns, which is a cached instance when the provider is wrapped in DoubleCheck.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Has no explicit null check, so a null instance fails on the field write rather than with the
   * message used in injectMembers.
   */
  public static void injectPresenter(
      IntegralRankingFragment instance, Provider<IntegralRankingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
