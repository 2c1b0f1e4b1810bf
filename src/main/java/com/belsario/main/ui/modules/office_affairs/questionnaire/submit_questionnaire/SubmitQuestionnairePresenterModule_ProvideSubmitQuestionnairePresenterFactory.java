/*
 * Creates the submit-questionnaire presenter by resolving an OfficeAffairsApi and an HttpManager
 * from their providers and passing both to the module's provider method. The component wraps this
 * factory in DoubleCheck, so each component instance builds at most one presenter through it. The
 * static proxy instead invokes the module method with arguments already in hand.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.submit_questionnaire;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitQuestionnairePresenterModule_ProvideSubmitQuestionnairePresenterFactory
    implements Factory<SubmitQuestionnairePresenter> {
  private final SubmitQuestionnairePresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public SubmitQuestionnairePresenterModule_ProvideSubmitQuestionnairePresenterFactory(
      SubmitQuestionnairePresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public SubmitQuestionnairePresenter get() {
    // The API is resolved before the HttpManager, and both before the module is called; an
    // exception from either provider stops creation, and a null presenter throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSubmitQuestionnairePresenter(
            officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitQuestionnairePresenter>
      create(
          SubmitQuestionnairePresenterModule module,
          Provider<OfficeAffairsApi> officeAffairsApiProvider,
          Provider<HttpManager> httpManagerProvider) {
    return new SubmitQuestionnairePresenterModule_ProvideSubmitQuestionnairePresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  /**
   * Proxies {@link SubmitQuestionnairePresenterModule#provideSubmitQuestionnairePresenter(
   * OfficeAffairsApi, HttpManager)}.
   */
  public static SubmitQuestionnairePresenter proxyProvideSubmitQuestionnairePresenter(
      SubmitQuestionnairePresenterModule instance,
      OfficeAffairsApi officeAffairsApi,
      HttpManager HttpManager) {
    // The parameter named HttpManager shadows the type name but holds the value; the result is
    // returned unchecked, so a null presenter passes through.
    return instance.provideSubmitQuestionnairePresenter(officeAffairsApi, HttpManager);
  }
}
