/*
 * Wraps InterestCircleModule's presenter method as a Factory. Each get pulls a PersonalAffairsApi
 * and an HttpManager from their providers, passes them to the module, and rejects a null result.
 * The component builds it through create, while the static proxy calls the module directly with
 * ready values and no null check.
 */
package com.belsario.main.ui.modules.common.home.school_circle.interest_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.interest_circle.InterestCircleModule;
import com.belsario.main.ui.modules.interest_circle.InterestCirclePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestCirclePresenterModule_ProvideInterestCirclePresenterFactory implements Factory<InterestCirclePresenter> {
  /**
   * The component passes the same module instance to this factory and to the API factory.
   */
  private final InterestCircleModule module;
  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;
  private final Provider<HttpManager> httpManagerProvider;

  public InterestCirclePresenterModule_ProvideInterestCirclePresenterFactory(InterestCircleModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public InterestCirclePresenter get() {
    // The API provider runs before the HttpManager provider, following argument order. Nothing is
    // cached here, so every get calls the module again; the component caches the result by
    // wrapping this factory in DoubleCheck.
    return Preconditions.checkNotNull(module.provideInterestCirclePresenter(personalAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterestCirclePresenter> create(InterestCircleModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    return new InterestCirclePresenterModule_ProvideInterestCirclePresenterFactory(module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link InterestCircleModule#provideInterestCirclePresenter(PersonalAffairsApi, HttpManager)}. */
  public static InterestCirclePresenter proxyProvideInterestCirclePresenter(InterestCircleModule instance, PersonalAffairsApi personalAffairsApi, HttpManager httpHelper) {
    // No null check on this path; a null return is passed straight to the caller.
    return instance.provideInterestCirclePresenter(personalAffairsApi, httpHelper);
  }
}
