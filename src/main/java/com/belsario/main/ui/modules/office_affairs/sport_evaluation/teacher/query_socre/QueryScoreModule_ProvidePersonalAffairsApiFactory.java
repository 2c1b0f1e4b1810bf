/*
 * Provider that builds a PersonalAffairsApi by handing a Retrofit from retrofitProvider to
 * QueryScoreModule.providePersonalAffairsApi on each get(), with no caching;
 * DaggerQueryScoreComponent creates it through create().
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.query_socre;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class QueryScoreModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final QueryScoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public QueryScoreModule_ProvidePersonalAffairsApiFactory(QueryScoreModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null from the module method throws a NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(QueryScoreModule module, Provider<Retrofit> retrofitProvider) {
    return new QueryScoreModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link QueryScoreModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(QueryScoreModule instance, Retrofit retrofit) {
    // Calls the module directly, without the null check that get() applies.
    return instance.providePersonalAffairsApi(retrofit);
  }
}
