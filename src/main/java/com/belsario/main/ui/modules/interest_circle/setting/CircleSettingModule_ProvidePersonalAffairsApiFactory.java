package com.belsario.main.ui.modules.interest_circle.setting;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Creates PersonalAffairsApi from the retrofit value that AppComponent supplies.
 */
public final class CircleSettingModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final CircleSettingModule module;
  private final Provider<i> retrofitProvider;

  public CircleSettingModule_ProvidePersonalAffairsApiFactory(CircleSettingModule module, Provider<i> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    return g.t(module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(CircleSettingModule module, Provider<i> retrofitProvider) {  
    return new CircleSettingModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link CircleSettingModule#providePersonalAffairsApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(CircleSettingModule instance, i retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}
