/*
 * Factory that turns the Retrofit from its provider into a PersonalAffairsApi through the module
 * on every get(), with no caching of its own. A null result throws NullPointerException.
 */
package com.belsario.main.ui.modules.interest_circle.my_interest_circle;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 我主持的兴趣圈 module
 */
@SuppressWarnings("rawtypes")
public final class MyInterestCircleModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final MyInterestCircleModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MyInterestCircleModule_ProvidePersonalAffairsApiFactory(
      MyInterestCircleModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Each call runs retrofit.create again, so a caller that needs a single instance must keep it,
    // as the cached presenter does.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      MyInterestCircleModule module, Provider<Retrofit> retrofitProvider) {
    return new MyInterestCircleModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link MyInterestCircleModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      MyInterestCircleModule instance, Retrofit retrofit) {
    // This is a direct module call with no provider and no Preconditions.checkNotNull wrapper.
    return instance.providePersonalAffairsApi(retrofit);
  }
}
