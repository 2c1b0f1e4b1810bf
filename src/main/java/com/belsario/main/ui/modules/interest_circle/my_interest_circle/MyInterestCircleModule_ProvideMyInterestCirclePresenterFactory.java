/*
 * Unscoped factory for the presenter. Each get() pulls an HttpManager and a PersonalAffairsApi
 * from its providers, passes them to the module and rejects a null result. The component wraps it
 * in DoubleCheck, so in practice it runs once per component.
 */
package com.belsario.main.ui.modules.interest_circle.my_interest_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 我主持的兴趣圈 module
 */
@SuppressWarnings("rawtypes")
public final class MyInterestCircleModule_ProvideMyInterestCirclePresenterFactory
    implements Factory<MyInterestCirclePresenter> {
  private final MyInterestCircleModule module;
  private final Provider<HttpManager> httpManagerProvider;
  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public MyInterestCircleModule_ProvideMyInterestCirclePresenterFactory(
      MyInterestCircleModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public MyInterestCirclePresenter get() {
    // The HttpManager provider is asked before the API provider, since Java evaluates arguments
    // left to right. A failure in either stops the call before the module is reached.
    return Preconditions.checkNotNull(
        module.provideMyInterestCirclePresenter(
            httpManagerProvider.get(), personalAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only calls the constructor and stores the given references unchecked, so a null
   * provider fails later, in get().
   */
  public static Factory<MyInterestCirclePresenter> create(
      MyInterestCircleModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new MyInterestCircleModule_ProvideMyInterestCirclePresenterFactory(
        module, httpManagerProvider, personalAffairsApiProvider);
  }

  /** Proxies {@link MyInterestCircleModule#provideMyInterestCirclePresenter(HttpManager, PersonalAffairsApi)}. */
  public static MyInterestCirclePresenter proxyProvideMyInterestCirclePresenter(
      MyInterestCircleModule instance,
      HttpManager mHttpManager,
      PersonalAffairsApi personalAffairsApi) {
    // This calls the module directly with the given arguments, bypassing the providers and the Preconditions.checkNotNull
    // wrapper used in get().
    return instance.provideMyInterestCirclePresenter(mHttpManager, personalAffairsApi);
  }
}
