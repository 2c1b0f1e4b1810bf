/*
 * Supplies OfficeAffairsApi for Dagger by passing the Retrofit from retrofitProvider to the
 * module's provideOfficeAffairsApi. get resolves Retrofit and null-checks the result, create wraps
 * the constructor, and the proxy calls the module directly.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HasBeenDoneMattersPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final HasBeenDoneMattersPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HasBeenDoneMattersPresenterModule_ProvideOfficeAffairsApiFactory(
      HasBeenDoneMattersPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // Retrofit is requested from its provider on each get; a null API from the module throws
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(module.provideOfficeAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(HasBeenDoneMattersPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HasBeenDoneMattersPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link HasBeenDoneMattersPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      HasBeenDoneMattersPresenterModule instance, Retrofit retrofit) {
    // Bypasses both the provider and the null check, using a Retrofit the caller supplies.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}
