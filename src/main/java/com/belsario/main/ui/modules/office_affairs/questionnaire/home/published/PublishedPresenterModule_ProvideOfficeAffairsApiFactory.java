package com.belsario.main.ui.modules.office_affairs.questionnaire.home.published;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Each get() asks retrofitProvider again and calls the module method anew. Nothing is kept between
 * calls.
 */
public final class PublishedPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final PublishedPresenterModule module;

  private final Provider<i> retrofitProvider;

  public PublishedPresenterModule_ProvideOfficeAffairsApiFactory(
      PublishedPresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    return g.t(module.provideOfficeAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      PublishedPresenterModule module, Provider<i> retrofitProvider) {
    return new PublishedPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link PublishedPresenterModule#provideOfficeAffairsApi(i)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(PublishedPresenterModule instance, i retrofit) {
    // This calls the module directly and does not pass the result through g.t as get() does.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}
