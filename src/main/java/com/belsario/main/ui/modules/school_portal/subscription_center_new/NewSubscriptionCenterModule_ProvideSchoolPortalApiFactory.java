/*
 * Dagger Factory that supplies SchoolPortalApi. Each get takes a Retrofit from its provider and
 * calls the module's provideSchoolPortalApi with it.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewSubscriptionCenterModule_ProvideSchoolPortalApiFactory implements Factory<SchoolPortalApi> {
  private final NewSubscriptionCenterModule module;
  private final Provider<Retrofit> retrofitProvider;

  public NewSubscriptionCenterModule_ProvideSchoolPortalApiFactory(NewSubscriptionCenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SchoolPortalApi get() {
    // A null from the module fails here with the message below, because the provide method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideSchoolPortalApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolPortalApi> create(NewSubscriptionCenterModule module, Provider<Retrofit> retrofitProvider) {
    return new NewSubscriptionCenterModule_ProvideSchoolPortalApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with the given Retrofit, bypassing both the provider and the null
   * check.
   */
  public static SchoolPortalApi proxyProvideSchoolPortalApi(NewSubscriptionCenterModule instance, Retrofit retrofit) {
    return instance.provideSchoolPortalApi(retrofit);
  }
}
