/*
 * Sets the fragment's presenter by passing whatever the stored provider returns to setPresenter,
 * so whether fragments share one presenter depends on that provider.
 */
package com.belsario.main.ui.modules.common.home.school_circle.interest_circle;

import com.belsario.main.ui.modules.interest_circle.InterestCircleFragment;
import com.belsario.main.ui.modules.interest_circle.InterestCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestCircleFragment_MembersInjector implements MembersInjector<InterestCircleFragment> {
  private final Provider<InterestCirclePresenter> presenterProvider;

  public InterestCircleFragment_MembersInjector(Provider<InterestCirclePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterestCircleFragment> create(Provider<InterestCirclePresenter> presenterProvider) {
    return new InterestCircleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InterestCircleFragment instance) {
    // The null check runs before get, so a null target fails without the provider making a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter(presenterProvider.get());
  }

  /**
   * This path has no null check. With a null instance, the provider still runs before setPresenter
   * throws, because arguments are evaluated before the call is made.
   */
  public static void injectPresenter(InterestCircleFragment instance, Provider<InterestCirclePresenter> presenterProvider) {
    instance.setPresenter(presenterProvider.get());
  }
}
