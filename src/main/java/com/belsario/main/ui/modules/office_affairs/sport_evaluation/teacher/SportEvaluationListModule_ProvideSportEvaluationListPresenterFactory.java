/*
 * Factory that builds the class list presenter from the module, pulling the API and HttpManager
 * from their providers on each call. It has no scope of its own; the component wraps it in
 * DoubleCheck so that only one presenter is made.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportEvaluationListModule_ProvideSportEvaluationListPresenterFactory
    implements Factory<SportEvaluationListPresenter> {
  private final SportEvaluationListModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public SportEvaluationListModule_ProvideSportEvaluationListPresenterFactory(
      SportEvaluationListModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public SportEvaluationListPresenter get() {
    // Both providers are called on every get, so without the DoubleCheck wrapper each call would
    // build a new API and a new presenter, and each would call setPresenter on the view again.
    return Preconditions.checkNotNull(
        module.provideSportEvaluationListPresenter(
            personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SportEvaluationListPresenter> create(
      SportEvaluationListModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new SportEvaluationListModule_ProvideSportEvaluationListPresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  /**
   * Calls the module directly with dependencies already in hand, without the null check applied in
   * get.
   */
  public static SportEvaluationListPresenter proxyProvideSportEvaluationListPresenter(
      SportEvaluationListModule instance, PersonalAffairsApi api, HttpManager httpManager) {
    return instance.provideSportEvaluationListPresenter(api, httpManager);
  }
}
