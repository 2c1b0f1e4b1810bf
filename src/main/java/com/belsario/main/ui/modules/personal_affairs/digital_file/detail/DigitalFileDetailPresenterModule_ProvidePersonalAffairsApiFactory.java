package com.belsario.main.ui.modules.personal_affairs.digital_file.detail;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Builds a PersonalAffairsApi through the detail module from a Retrofit value fetched anew on
 * every get() call.
 */
public final class DigitalFileDetailPresenterModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final DigitalFileDetailPresenterModule module;

  private final Provider<i> retrofitProvider;

  public DigitalFileDetailPresenterModule_ProvidePersonalAffairsApiFactory(
      DigitalFileDetailPresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // The message states that the module method must not return null.
    return g.t(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      DigitalFileDetailPresenterModule module, Provider<i> retrofitProvider) {
    return new DigitalFileDetailPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link DigitalFileDetailPresenterModule#providePersonalAffairsApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      DigitalFileDetailPresenterModule instance, i retrofit) {
    // Calls the module directly; unlike get(), the result is returned as is, with no message
    // attached.
    return instance.providePersonalAffairsApi(retrofit);
  }
}
