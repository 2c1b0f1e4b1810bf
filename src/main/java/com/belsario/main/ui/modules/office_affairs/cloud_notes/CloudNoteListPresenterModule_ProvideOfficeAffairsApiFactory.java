/*
 * Builds an OfficeAffairsApi from the module and a Retrofit supplied by its provider, in the same
 * shape as the presenter factory. get checks the result, create wraps construction, and the proxy
 * calls the module method directly.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloudNoteListPresenterModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final CloudNoteListPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CloudNoteListPresenterModule_ProvideOfficeAffairsApiFactory(
      CloudNoteListPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // Reads the Retrofit provider on each call, so every get() makes a new Api object through
    // retrofit.create. A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      CloudNoteListPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new CloudNoteListPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link CloudNoteListPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      CloudNoteListPresenterModule instance, Retrofit retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}
