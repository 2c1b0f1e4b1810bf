/*
 * Factory that builds the presenter by pulling the API and the HTTP manager from their providers
 * and passing them to the module's provider method. create wraps the three inputs, and get runs
 * the whole chain on every call.
 */
package com.belsario.main.ui.modules.interest_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestCircleModule_ProvideInterestCirclePresenterFactory implements Factory<InterestCirclePresenter> {
  private final InterestCircleModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public InterestCircleModule_ProvideInterestCirclePresenterFactory(
      InterestCircleModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public InterestCirclePresenter get() {
    // Each get() resolves both providers anew. A null from the module is rejected with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideInterestCirclePresenter(
        personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterestCirclePresenter> create(
      InterestCircleModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new InterestCircleModule_ProvideInterestCirclePresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link InterestCircleModule#provideInterestCirclePresenter(PersonalAffairsApi, HttpManager)}. */
  public static InterestCirclePresenter proxyProvideInterestCirclePresenter(
      InterestCircleModule instance, PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {
    // Calls the module directly with arguments that are already built, skipping the providers and
    // the null check.
    return instance.provideInterestCirclePresenter(personalAffairsApi, httpManager);
  }
}
