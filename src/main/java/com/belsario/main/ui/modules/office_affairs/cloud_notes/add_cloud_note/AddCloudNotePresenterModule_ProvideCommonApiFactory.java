/*
 * Turns a Retrofit taken from a provider into an OfficeAffairsApi through the module's
 * provideCommonApi. get asks the provider every time and rejects a null result with
 * NullPointerException.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.add_cloud_note;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddCloudNotePresenterModule_ProvideCommonApiFactory
    implements Factory<OfficeAffairsApi> {
  private final AddCloudNotePresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddCloudNotePresenterModule_ProvideCommonApiFactory(
      AddCloudNotePresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // Nothing is cached here, so whether repeated calls return the same API object depends only on
    // the module and the Retrofit provider.
    return Preconditions.checkNotNull(
        module.provideCommonApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      AddCloudNotePresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new AddCloudNotePresenterModule_ProvideCommonApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link AddCloudNotePresenterModule#provideCommonApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideCommonApi(
      AddCloudNotePresenterModule instance, Retrofit retrofit) {
    // Bypasses the provider and the null check, passing the given Retrofit straight to the module.
    return instance.provideCommonApi(retrofit);
  }
}
