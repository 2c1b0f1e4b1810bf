/*
 * Produces an OfficeAffairsApi by pulling a Retrofit from its provider and passing it to
 * PublishedPresenterModule.provideOfficeAffairsApi. get() does this again on every call without
 * caching, and create is the static constructor the component uses.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home.published;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PublishedPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final PublishedPresenterModule module;

  /**
   * The component fills this with a provider that calls AppComponent.getRetrofit().
   */
  private final Provider<Retrofit> retrofitProvider;

  public PublishedPresenterModule_ProvideOfficeAffairsApiFactory(
      PublishedPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // retrofitProvider.get() runs on each call, and if the module returns a null API, a
    // NullPointerException with the non-@Nullable message is thrown instead.
    return Preconditions.checkNotNull(module.provideOfficeAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      PublishedPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new PublishedPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link PublishedPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(PublishedPresenterModule instance, Retrofit retrofit) {
    // This calls the module directly and does not pass the result through Preconditions.checkNotNull as get() does.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}
