/*
 * Sets the activity's presenter field from a provider. This happens either through an instance
 * built around that provider or through a static helper that takes the provider directly.
 */
package com.belsario.main.ui.modules.interest_circle.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleSettingActivity_MembersInjector implements MembersInjector<CircleSettingActivity> {
  private final Provider<CircleSettingPresenter> mPresenterProvider;

  public CircleSettingActivity_MembersInjector(Provider<CircleSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleSettingActivity> create(
      Provider<CircleSettingPresenter> mPresenterProvider) {
    return new CircleSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleSettingActivity instance) {
    // A null target is refused up front with an explicit message instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      CircleSettingActivity instance, Provider<CircleSettingPresenter> mPresenterProvider) {
    // Unlike injectMembers, this path does no null check on the instance.
    instance.mPresenter = mPresenterProvider.get();
  }
}
