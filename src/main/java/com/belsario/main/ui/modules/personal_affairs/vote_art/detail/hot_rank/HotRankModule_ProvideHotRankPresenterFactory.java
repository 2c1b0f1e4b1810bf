/*
 * Builds a HotRankPresenter by pulling an HttpManager and an OfficeAffairsApi from their providers
 * on each get() and passing them to the module's provideHotRankPresenter. It keeps nothing between
 * calls; the component adds caching by wrapping it in DoubleCheck. The static proxy calls the
 * module method directly with values already in hand, without the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.hot_rank;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotRankModule_ProvideHotRankPresenterFactory
    implements Factory<HotRankPresenter> {
  private final HotRankModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  public HotRankModule_ProvideHotRankPresenterFactory(
      HotRankModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<OfficeAffairsApi> officeAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
  }

  @Override
  public HotRankPresenter get() {
    // The message passed to Preconditions.checkNotNull says this @Provides method may not return null.
    return Preconditions.checkNotNull(
        module.provideHotRankPresenter(httpManagerProvider.get(), officeAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotRankPresenter> create(
      HotRankModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<OfficeAffairsApi> officeAffairsApiProvider) {
    return new HotRankModule_ProvideHotRankPresenterFactory(
        module, httpManagerProvider, officeAffairsApiProvider);
  }

  public static HotRankPresenter proxyProvideHotRankPresenter(
      HotRankModule instance, HttpManager httpHelper, OfficeAffairsApi officeAffairsApi) {
    return instance.provideHotRankPresenter(httpHelper, officeAffairsApi);
  }
}
