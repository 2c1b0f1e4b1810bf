/*
 * Turns a Retrofit from its provider into an OfficeAffairsApi through the module's
 * provideOfficeAffairsApi, making a new call on each get with no caching. The component obtains
 * this factory through create; the static proxy calls the module directly without the null check.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.edit_note_label;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditNoteLabelPresenterModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final EditNoteLabelPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditNoteLabelPresenterModule_ProvideOfficeAffairsApiFactory(
      EditNoteLabelPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // A Retrofit is requested on every get; a null API from the module throws NullPointerException
    // rather than flowing onward.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      EditNoteLabelPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new EditNoteLabelPresenterModule_ProvideOfficeAffairsApiFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link EditNoteLabelPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      EditNoteLabelPresenterModule instance, Retrofit retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}
