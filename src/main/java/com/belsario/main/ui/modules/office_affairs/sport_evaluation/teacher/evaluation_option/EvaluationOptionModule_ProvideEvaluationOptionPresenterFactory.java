package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_option;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter through EvaluationOptionModule. Both dependencies are fetched from their
 * providers on each get(), not at construction.
 */
public final class EvaluationOptionModule_ProvideEvaluationOptionPresenterFactory
    implements Factory<EvaluationOptionPresenter> {
  private final EvaluationOptionModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public EvaluationOptionModule_ProvideEvaluationOptionPresenterFactory(
      EvaluationOptionModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public EvaluationOptionPresenter get() {
    // Each call fetches the API and HttpManager, then calls the module. The module result and the
    // null-return message are passed to Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.provideEvaluationOptionPresenter(
            personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationOptionPresenter> create(
      EvaluationOptionModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    // Keeps references to the module and both providers; nothing is resolved until get().
    return new EvaluationOptionModule_ProvideEvaluationOptionPresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link EvaluationOptionModule#provideEvaluationOptionPresenter(PersonalAffairsApi, HttpManager)}. */
  public static EvaluationOptionPresenter proxyProvideEvaluationOptionPresenter(
      EvaluationOptionModule instance,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {
    // Calls the module directly with caller-supplied arguments, bypassing the providers and the
    // Preconditions.checkNotNull call made in get().
    return instance.provideEvaluationOptionPresenter(personalAffairsApi, httpManager);
  }
}
