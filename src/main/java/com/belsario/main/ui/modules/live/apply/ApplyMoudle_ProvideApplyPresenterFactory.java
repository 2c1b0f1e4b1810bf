/*
 * Produces an ApplyPresenter by resolving HttpManager and CommonApi from their providers and
 * passing them to ApplyMoudle.provideApplyPresenter, which pairs them with the view stored in the
 * module.
 */
package com.belsario.main.ui.modules.live.apply;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyMoudle_ProvideApplyPresenterFactory implements Factory<ApplyPresenter> {
  private final ApplyMoudle module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<CommonApi> commonApiProvider;

  public ApplyMoudle_ProvideApplyPresenterFactory(ApplyMoudle module,
      Provider<HttpManager> httpManagerProvider, Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ApplyPresenter get() {
    // Each call resolves both providers and runs the module method again. This class does no
    // caching itself, so one instance per activity depends on how the component wraps this
    // factory. A null result throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideApplyPresenter(httpManagerProvider.get(), commonApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyPresenter> create(ApplyMoudle module,
      Provider<HttpManager> httpManagerProvider, Provider<CommonApi> commonApiProvider) {
    return new ApplyMoudle_ProvideApplyPresenterFactory(module, httpManagerProvider, commonApiProvider);
  }

  /**
   * Proxies {@link ApplyMoudle#provideApplyPresenter(HttpManager, CommonApi)}.
   */
  public static ApplyPresenter proxyProvideApplyPresenter(ApplyMoudle instance,
      HttpManager httpManager, CommonApi commonApi) {
    // Calls the module directly with the given arguments, bypassing the providers and the null
    // check.
    return instance.provideApplyPresenter(httpManager, commonApi);
  }
}
