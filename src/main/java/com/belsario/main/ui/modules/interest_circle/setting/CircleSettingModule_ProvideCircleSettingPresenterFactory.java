/*
 * Builds the settings presenter on each get() by pulling an HttpManager and a PersonalAffairsApi
 * from their providers and passing them to the module's provide method. A null result is rejected,
 * so a missing presenter fails at lookup with a clear message. A static create method wraps
 * construction. A static proxy calls the module method directly with values already in hand and
 * bypasses the providers.
 */
package com.belsario.main.ui.modules.interest_circle.setting;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleSettingModule_ProvideCircleSettingPresenterFactory implements Factory<CircleSettingPresenter> {
  private final CircleSettingModule module;
  private final Provider<HttpManager> httpManagerProvider;
  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public CircleSettingModule_ProvideCircleSettingPresenterFactory(CircleSettingModule module, 
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {  
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public CircleSettingPresenter get() {  
    // Each call fetches fresh dependencies and builds a new presenter. Any reuse comes from a
    // caching wrapper such as the DoubleCheck applied in the component.
    return Preconditions.checkNotNull(module.provideCircleSettingPresenter(httpManagerProvider.get(), personalAffairsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleSettingPresenter> create(CircleSettingModule module, Provider<HttpManager> httpManagerProvider, Provider<PersonalAffairsApi> personalAffairsApiProvider) {  
    return new CircleSettingModule_ProvideCircleSettingPresenterFactory(module, httpManagerProvider, personalAffairsApiProvider);
  }

  /** Proxies {@link CircleSettingModule#provideCircleSettingPresenter(HttpManager, PersonalAffairsApi)}. */
  public static CircleSettingPresenter proxyProvideCircleSettingPresenter(CircleSettingModule instance, HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
    // Unlike get(), this does no null check on the result.
    return instance.provideCircleSettingPresenter(httpManager, personalAffairsApi);
  }
}
