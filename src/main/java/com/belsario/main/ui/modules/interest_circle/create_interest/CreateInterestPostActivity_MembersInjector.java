/*
 * Dagger members injector that fills CreateInterestPostActivity's mPresenter field from a
 * Provider.
 */
package com.belsario.main.ui.modules.interest_circle.create_interest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateInterestPostActivity_MembersInjector
    implements MembersInjector<CreateInterestPostActivity> {
  private final Provider<CreateInterestPostPresenter> mPresenterProvider;

  public CreateInterestPostActivity_MembersInjector(
      Provider<CreateInterestPostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateInterestPostActivity> create(
      Provider<CreateInterestPostPresenter> mPresenterProvider) {
    return new CreateInterestPostActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateInterestPostActivity instance) {
    // Fails fast on a null activity instead of throwing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection; whether it returns a new presenter depends on how the
    // provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant without the null check, for setting just this one field.
   */
  public static void injectMPresenter(
      CreateInterestPostActivity instance, Provider<CreateInterestPostPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
