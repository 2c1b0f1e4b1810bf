/*
 * Turns a Retrofit instance into a PersonalAffairsApi through the module's provide method. Every
 * get asks the Retrofit provider and calls the module again, with no caching. create is what the
 * component uses; the proxy takes a Retrofit directly and does no null check.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.office_contacts;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OfficeContactsPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final OfficeContactsPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OfficeContactsPresenterModule_ProvidePersonalAffairsApiFactory(
      OfficeContactsPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null API from the module fails here with a NullPointerException, before it can reach the
    // presenter.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      OfficeContactsPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new OfficeContactsPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(OfficeContactsPresenterModule instance, Retrofit retrofit2) {
    return instance.providePersonalAffairsApi(retrofit2);
  }
}
