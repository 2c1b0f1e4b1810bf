/*
 * Supplies an OfficeAffairsApi by passing a Retrofit from the stored provider into the module's
 * provider method and rejecting null results; a static proxy calls the same method with a Retrofit
 * supplied directly.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.submit_questionnaire;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubmitQuestionnairePresenterModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final SubmitQuestionnairePresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SubmitQuestionnairePresenterModule_ProvideOfficeAffairsApiFactory(
      SubmitQuestionnairePresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // Nothing is cached: each get pulls a Retrofit and asks the module again, and a null API
    // throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      SubmitQuestionnairePresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new SubmitQuestionnairePresenterModule_ProvideOfficeAffairsApiFactory(
        module, retrofitProvider);
  }

  /**
   * Proxies {@link SubmitQuestionnairePresenterModule#provideOfficeAffairsApi(Retrofit)}.
   */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      SubmitQuestionnairePresenterModule instance, Retrofit retrofit) {
    // Unlike get, this passes the module's result through without a null check.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}
