/*
 * Provider that builds the query-score presenter: each get() takes a PersonalAffairsApi and an
 * HttpManager from its two providers, passes them to QueryScoreModule.provideQueryScorePresenter
 * and rejects a null result. It keeps nothing between calls; DaggerQueryScoreComponent wraps it in
 * DoubleCheck so the module method runs once per component.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.query_socre;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryScoreModule_ProvideQueryScorePresenterFactory implements Factory<QueryScorePresenter> {
  private final QueryScoreModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public QueryScoreModule_ProvideQueryScorePresenterFactory(QueryScoreModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public QueryScorePresenter get() {
    // Both providers are queried before the module call, so with the API provider unscoped a fresh
    // API is built whenever this runs.
    return Preconditions.checkNotNull(module.provideQueryScorePresenter(personalAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QueryScorePresenter> create(QueryScoreModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    return new QueryScoreModule_ProvideQueryScorePresenterFactory(module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link QueryScoreModule#provideQueryScorePresenter(PersonalAffairsApi, HttpManager)}. */
  public static QueryScorePresenter proxyProvideQueryScorePresenter(QueryScoreModule instance, PersonalAffairsApi personalAffairsApi, HttpManager httpHelper) {
    // Builds directly from given values, skipping the providers and the null check.
    return instance.provideQueryScorePresenter(personalAffairsApi, httpHelper);
  }
}
