/*
 * Creates a SettingPresenter. It resolves the personal-affairs API, the common API and the
 * HttpManager providers and passes them, in that order, to the module. Each get() resolves all
 * three dependencies afresh. Any reuse comes from how the caller wraps this factory, as
 * DaggerSettingComponent does with DoubleCheck.
 */
package com.belsario.main.ui.modules.personal_affairs.set;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.CommonApi;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPresenterModule_ProvideSettingPresenterFactory implements Factory<SettingPresenter> {
  private final SettingPresenterModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public SettingPresenterModule_ProvideSettingPresenterFactory(
      SettingPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.commonApiProvider = commonApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    // Java evaluates the arguments left to right, so the personal-affairs API is obtained first,
    // then the common API, then the HttpManager. An exception from any provider propagates before
    // the module runs. A null presenter becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSettingPresenter(
            personalAffairsApiProvider.get(),
            commonApiProvider.get(),
            httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the four references as given. The providers are not called until get() runs.
   */
  public static Factory<SettingPresenter> create(
      SettingPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new SettingPresenterModule_ProvideSettingPresenterFactory(
        module, personalAffairsApiProvider, commonApiProvider, httpManagerProvider);
  }

  /**
   * Builds a presenter from already resolved dependencies. It bypasses the providers and the null
   * check on the result.
   */
  public static SettingPresenter proxyProvideSettingPresenter(
      SettingPresenterModule instance,
      PersonalAffairsApi personalAffairsApi,
      CommonApi commonApi,
      HttpManager httpManager) {
    return instance.provideSettingPresenter(personalAffairsApi, commonApi, httpManager);
  }
}
