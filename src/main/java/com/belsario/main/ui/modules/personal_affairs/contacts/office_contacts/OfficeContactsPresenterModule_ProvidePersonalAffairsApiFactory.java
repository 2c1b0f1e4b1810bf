package com.belsario.main.ui.modules.personal_affairs.contacts.office_contacts;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Each get() asks the module for a new PersonalAffairsApi from the current Retrofit instance;
 * nothing is kept here.
 */
public final class OfficeContactsPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final OfficeContactsPresenterModule module;

  private final Provider<i> retrofitProvider;

  public OfficeContactsPresenterModule_ProvidePersonalAffairsApiFactory(
      OfficeContactsPresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return g.t(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      OfficeContactsPresenterModule module, Provider<i> retrofitProvider) {
    return new OfficeContactsPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /**
   * Direct module call without providers and without the null-result message used by get().
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(OfficeContactsPresenterModule instance, i retrofit2) {
    return instance.providePersonalAffairsApi(retrofit2);
  }
}
