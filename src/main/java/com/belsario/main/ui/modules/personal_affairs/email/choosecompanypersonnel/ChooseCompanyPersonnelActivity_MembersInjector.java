/*
 * Fills ChooseCompanyPersonnelActivity's @Inject presenter field from a provider. The field is
 * assigned directly, which is why it cannot be private.
 */
package com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseCompanyPersonnelActivity_MembersInjector implements MembersInjector<ChooseCompanyPersonnelActivity> {
  private final Provider<ChooseCompanyPersonnelPresenter> presenterProvider;

  public ChooseCompanyPersonnelActivity_MembersInjector(
      Provider<ChooseCompanyPersonnelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseCompanyPersonnelActivity> create(
      Provider<ChooseCompanyPersonnelPresenter> presenterProvider) {
    return new ChooseCompanyPersonnelActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseCompanyPersonnelActivity instance) {
    // A null target fails fast with an exception, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  // Static variant with no null check; a null instance throws at the assignment, after the
  // provider has already been called.
  public static void injectPresenter(ChooseCompanyPersonnelActivity instance,
      Provider<ChooseCompanyPersonnelPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
