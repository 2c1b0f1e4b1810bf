/*
 * Factory that builds SubmitRepairsPresenter by resolving the CommonApi and HttpManager providers
 * and passing them to SubmitRepairsPresenterModule.provideSubmitRepairsPresenter. Both
 * dependencies are fetched again on each get call, and any scoping comes from the providers that
 * wrap this factory. The static proxy calls the same module method without the null check.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_repairs;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitRepairsPresenterModule_ProvideSubmitRepairsPresenterFactory
    implements Factory<SubmitRepairsPresenter> {
  private final SubmitRepairsPresenterModule module;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public SubmitRepairsPresenterModule_ProvideSubmitRepairsPresenterFactory(
      SubmitRepairsPresenterModule module,
      Provider<CommonApi> commonApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.commonApiProvider = commonApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public SubmitRepairsPresenter get() {
    // Both providers are asked for their values on every call, then the module builds the
    // presenter. A null result throws with the message given.
    return Preconditions.checkNotNull(
        module.provideSubmitRepairsPresenter(
            commonApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitRepairsPresenter> create(
      SubmitRepairsPresenterModule module,
      Provider<CommonApi> commonApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    // Only wraps the arguments; no dependency is resolved until get is called.
    return new SubmitRepairsPresenterModule_ProvideSubmitRepairsPresenterFactory(
        module, commonApiProvider, httpManagerProvider);
  }

  /** Proxies {@link SubmitRepairsPresenterModule#provideSubmitRepairsPresenter(CommonApi, HttpManager)}. */
  public static SubmitRepairsPresenter proxyProvideSubmitRepairsPresenter(
      SubmitRepairsPresenterModule instance, CommonApi commonApi, HttpManager httpManager) {
    // Calls the module directly and skips the null check done in get.
    return instance.provideSubmitRepairsPresenter(commonApi, httpManager);
  }
}
