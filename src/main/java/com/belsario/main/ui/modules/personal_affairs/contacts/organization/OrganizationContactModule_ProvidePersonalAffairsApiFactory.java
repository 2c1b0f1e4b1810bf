/*
 * Factory that turns the Retrofit from its provider into a PersonalAffairsApi by calling the
 * module method on each get, rejecting a null result. The component uses it unwrapped as an input
 * to the presenter factory, and the static proxy takes a Retrofit directly.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.organization;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrganizationContactModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final OrganizationContactModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrganizationContactModule_ProvidePersonalAffairsApiFactory(
      OrganizationContactModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // retrofitProvider.get runs first, so in this component a null Retrofit already fails inside
    // the AppComponent provider before the module is called.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      OrganizationContactModule module, Provider<Retrofit> retrofitProvider) {
    return new OrganizationContactModule_ProvidePersonalAffairsApiFactory(
        module, retrofitProvider);
  }

  /**
   * Proxies {@link OrganizationContactModule#providePersonalAffairsApi(Retrofit)}.
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      OrganizationContactModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}
