package com.belsario.main.ui.modules.interest_circle.my_interest_circle;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * 我主持的兴趣圈 module
 */
@SuppressWarnings("rawtypes")
public final class MyInterestCircleModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  /**
   * The module supplies the API. The retrofitProvider supplies its argument.
   */
  private final MyInterestCircleModule module;
  private final Provider<i> retrofitProvider;

  public MyInterestCircleModule_ProvidePersonalAffairsApiFactory(
      MyInterestCircleModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // The retrofit provider is asked again on every call, so no API instance is reused by this
    // factory.
    return g.t(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      MyInterestCircleModule module, Provider<i> retrofitProvider) {
    return new MyInterestCircleModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link MyInterestCircleModule#providePersonalAffairsApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      MyInterestCircleModule instance, i retrofit) {
    // This is a direct module call with no provider and no g.t wrapper.
    return instance.providePersonalAffairsApi(retrofit);
  }
}
