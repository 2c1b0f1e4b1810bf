/*
 * Adapts the module's providePersonalAffairsApi to a Factory: each get() fetches a Retrofit
 * instance from its provider and has the module create the API interface from it. It keeps no
 * cache of its own, so every get() asks Retrofit to create the interface again, and a null result
 * is rejected by Preconditions.checkNotNull.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactsDetailMoudle_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final ContactsDetailMoudle module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactsDetailMoudle_ProvidePersonalAffairsApiFactory(
      ContactsDetailMoudle module, Provider<Retrofit> retrofitProvider) {

    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      ContactsDetailMoudle module, Provider<Retrofit> retrofitProvider) {
    return new ContactsDetailMoudle_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ContactsDetailMoudle#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      ContactsDetailMoudle instance, Retrofit retrofit) {
    // Direct call into the module, skipping the provider and the null check.
    return instance.providePersonalAffairsApi(retrofit);
  }
}
