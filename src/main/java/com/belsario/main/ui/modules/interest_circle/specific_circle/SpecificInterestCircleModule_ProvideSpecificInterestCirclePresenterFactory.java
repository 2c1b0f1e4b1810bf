/*
 * Factory for the specific-circle presenter. Each get fetches an API client and an HttpManager
 * from their providers and passes both to the module's provider method, which builds the presenter
 * around the module's stored view. Nothing is cached here, so single-instance behaviour depends on
 * whatever wraps this factory.
 */
package com.belsario.main.ui.modules.interest_circle.specific_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecificInterestCircleModule_ProvideSpecificInterestCirclePresenterFactory implements Factory<SpecificInterestCirclePresenter> {
  private final SpecificInterestCircleModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public SpecificInterestCircleModule_ProvideSpecificInterestCirclePresenterFactory(
      SpecificInterestCircleModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public SpecificInterestCirclePresenter get() {
    // Each call builds a new presenter, and the presenter's constructor registers itself on the
    // view, so repeated gets re-point the view at the newest presenter; a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideSpecificInterestCirclePresenter(personalAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecificInterestCirclePresenter> create(SpecificInterestCircleModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    return new SpecificInterestCircleModule_ProvideSpecificInterestCirclePresenterFactory(module, personalAffairsApiProvider, httpManagerProvider);
  }

  /**
   * Direct path without providers: the same module call, with no null check.
   */
  public static SpecificInterestCirclePresenter proxyProvideSpecificInterestCirclePresenter(SpecificInterestCircleModule instance, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
    return instance.provideSpecificInterestCirclePresenter(personalAffairsApi, httpManager);
  }
}
