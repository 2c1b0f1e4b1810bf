/*
 * Dagger Factory that produces the OfficeAffairsApi for the completed-repairs screen by handing a
 * Retrofit instance from its provider to HasBeenRepairPresenterModule.provideOfficeAffairsApi.
 * create builds the factory, and proxyProvideOfficeAffairsApi calls the module method with a
 * Retrofit chosen by the caller.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HasBeenRepairPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final HasBeenRepairPresenterModule module;
  /**
   * This provider yields the Retrofit instance that the module turns into the api proxy.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HasBeenRepairPresenterModule_ProvideOfficeAffairsApiFactory(
      HasBeenRepairPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // retrofitProvider is read and the module called again on every get(). The result passes
    // through Preconditions.checkNotNull with the non-null message.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(HasBeenRepairPresenterModule module, Provider<Retrofit> retrofitProvider) {
    // No instance is cached here, so each get() on the returned factory yields a fresh proxy.
    return new HasBeenRepairPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link HasBeenRepairPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(HasBeenRepairPresenterModule instance, Retrofit retrofit) {
    // This path skips the null check that get() applies.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}
