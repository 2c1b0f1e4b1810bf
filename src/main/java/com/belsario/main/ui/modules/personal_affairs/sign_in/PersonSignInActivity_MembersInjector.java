/*
 * Sets the presenter field of a PersonSignInActivity from a provider. injectMembers rejects a null
 * activity, while the static injectPresenter writes the field without a null check.
 */
package com.belsario.main.ui.modules.personal_affairs.sign_in;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonSignInActivity_MembersInjector implements MembersInjector<PersonSignInActivity> {
  private final Provider<PersonSignInPresenter> presenterProvider;

  public PersonSignInActivity_MembersInjector(Provider<PersonSignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonSignInActivity> create(Provider<PersonSignInPresenter> presenterProvider) {
    return new PersonSignInActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonSignInActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this class writes it directly because it shares the
    // activity's package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PersonSignInActivity instance, Provider<PersonSignInPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
