/*
 * Turns a Retrofit from its provider into an OfficeAffairsApi through the module's
 * provideOfficeAffairsApi method, rejecting a null result. In DaggerNoteLabelComponent this
 * factory is used uncached, so each get() asks AppComponent for Retrofit and calls the module
 * again.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_label;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NoteLabelPresenterModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final NoteLabelPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NoteLabelPresenterModule_ProvideOfficeAffairsApiFactory(
      NoteLabelPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // If the Retrofit provider returns null, that null reaches the module as is. Only the module's
    // own result is checked here.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      NoteLabelPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new NoteLabelPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      NoteLabelPresenterModule instance, Retrofit retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}
