/*
 * Supplies OfficeAffairsApi by calling the module's provideOfficeAffairsApi with the Retrofit
 * taken from its provider. Nothing is cached: each get reads the provider again and calls the
 * module again. A null result throws.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UnPublishedPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final UnPublishedPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UnPublishedPresenterModule_ProvideOfficeAffairsApiFactory(
      UnPublishedPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // The Retrofit provider is read inside get, not in the constructor, so the Retrofit used is
    // fixed only at each request.
    return Preconditions.checkNotNull(module.provideOfficeAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor. Neither checks its arguments for null, so a null module
   * fails only when get runs.
   */
  public static Factory<OfficeAffairsApi> create(
      UnPublishedPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new UnPublishedPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link UnPublishedPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(UnPublishedPresenterModule instance, Retrofit retrofit) {
    // This calls the module directly and does not pass the result through Preconditions.checkNotNull as get() does.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}
