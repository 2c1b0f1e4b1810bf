/*
 * Builds an OfficeAffairsApi on demand by taking a Retrofit from its provider and passing it to
 * the module's provideCommonApi method, rejecting a null result. Nothing is cached here, so each
 * get() asks the Retrofit provider and the module again. A component obtains the factory through
 * create, while the static proxy calls the module directly.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_detail;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NoteDetailPresenterModule_ProvideCommonApiFactory
    implements Factory<OfficeAffairsApi> {
  private final NoteDetailPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NoteDetailPresenterModule_ProvideCommonApiFactory(
      NoteDetailPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // The Retrofit provider is queried inside this call. If the module returns null, checkNotNull
    // throws a NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideCommonApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      NoteDetailPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new NoteDetailPresenterModule_ProvideCommonApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry that calls the module directly with a ready Retrofit instance, bypassing the providers.
   */
  public static OfficeAffairsApi proxyProvideCommonApi(
      NoteDetailPresenterModule instance, Retrofit retrofit) {
    return instance.provideCommonApi(retrofit);
  }
}
