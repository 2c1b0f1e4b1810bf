/*
 * Sets the mPresenter field of a CreateCircleActivity from a presenter provider.
 */
package com.belsario.main.ui.modules.interest_circle.create_circle;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * {@link dagger.MembersInjector} implementation for {@link CreateCircleActivity}.
 *
 */
public final class CreateCircleActivity_MembersInjector implements MembersInjector<CreateCircleActivity> {
  private final Provider<CreateCirclePresenter> mPresenterProvider;

  public CreateCircleActivity_MembersInjector(Provider<CreateCirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateCircleActivity> create(
      Provider<CreateCirclePresenter> mPresenterProvider) {
    return new CreateCircleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateCircleActivity instance) {
    // Injecting into null fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes the presenter from the provider; whether that is a fresh instance depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      CreateCircleActivity instance, Provider<CreateCirclePresenter> mPresenterProvider) {
    // Unlike injectMembers, this static form does no null check on instance.
    instance.mPresenter = mPresenterProvider.get();
  }
}
