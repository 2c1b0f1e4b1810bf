/*
 * Adapts the module's presenter method to Dagger's Factory. get() resolves the no-encode API, the
 * plain API and the HttpManager from their providers, in that order, and hands them to the module,
 * which builds a new presenter on each call. The component wraps this factory in DoubleCheck, so
 * the module runs once per component. A null presenter is rejected with NullPointerException.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationScoreModule_ProvideEvaluationScorePresenterFactory
    implements Factory<EvaluationScorePresenter> {
  private final EvaluationScoreModule module;

  private final Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public EvaluationScoreModule_ProvideEvaluationScorePresenterFactory(
      EvaluationScoreModule module,
      Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.noEncodePersonalAffairsApiProvider = noEncodePersonalAffairsApiProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public EvaluationScorePresenter get() {
    // All three provider get() calls run before the module method, so a failure in any of them
    // surfaces here, before a presenter exists.
    return Preconditions.checkNotNull(
        module.provideEvaluationScorePresenter(
            noEncodePersonalAffairsApiProvider.get(),
            personalAffairsApiProvider.get(),
            httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationScorePresenter> create(
      EvaluationScoreModule module,
      Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new EvaluationScoreModule_ProvideEvaluationScorePresenterFactory(
        module,
        noEncodePersonalAffairsApiProvider,
        personalAffairsApiProvider,
        httpManagerProvider);
  }

  /**
   * Proxies {@link EvaluationScoreModule#provideEvaluationScorePresenter(PersonalAffairsApi,
   * PersonalAffairsApi, HttpManager)}.
   */
  public static EvaluationScorePresenter proxyProvideEvaluationScorePresenter(
      EvaluationScoreModule instance,
      PersonalAffairsApi noEncodeApi,
      PersonalAffairsApi encodeApi,
      HttpManager httpHelper) {
    return instance.provideEvaluationScorePresenter(noEncodeApi, encodeApi, httpHelper);
  }
}
