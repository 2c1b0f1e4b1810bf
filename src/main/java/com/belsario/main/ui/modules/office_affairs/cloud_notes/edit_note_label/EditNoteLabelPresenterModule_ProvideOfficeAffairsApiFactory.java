package com.belsario.main.ui.modules.office_affairs.cloud_notes.edit_note_label;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Turns the retrofit value into an OfficeAffairsApi via the module, once per get() call.
 */
public final class EditNoteLabelPresenterModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final EditNoteLabelPresenterModule module;

  private final Provider<i> retrofitProvider;

  public EditNoteLabelPresenterModule_ProvideOfficeAffairsApiFactory(
      EditNoteLabelPresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // Each call asks retrofitProvider again, so this factory itself shares no API instance between
    // calls.
    return g.t(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      EditNoteLabelPresenterModule module, Provider<i> retrofitProvider) {
    return new EditNoteLabelPresenterModule_ProvideOfficeAffairsApiFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link EditNoteLabelPresenterModule#provideOfficeAffairsApi(i)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      EditNoteLabelPresenterModule instance, i retrofit) {
    // Bypasses the provider: the caller supplies the retrofit value directly.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}
