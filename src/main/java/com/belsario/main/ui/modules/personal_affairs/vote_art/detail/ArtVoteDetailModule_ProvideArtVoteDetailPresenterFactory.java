/*
 * Builds a detail presenter on every get() by pulling the API and HTTP manager from their
 * providers and calling the module's provide method. A null result is rejected with a
 * NullPointerException carrying the message below. The static create wraps the module and the two
 * providers, and the proxy calls the module method directly with ready-made arguments.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtVoteDetailModule_ProvideArtVoteDetailPresenterFactory
    implements Factory<ArtVoteDetailPresenter> {
  private final ArtVoteDetailModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public ArtVoteDetailModule_ProvideArtVoteDetailPresenterFactory(
      ArtVoteDetailModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public ArtVoteDetailPresenter get() {
    // Nothing is cached here; a single shared presenter comes only from the DoubleCheck wrapper
    // the component puts around this factory.
    return Preconditions.checkNotNull(
        module.provideArtVoteDetailPresenter(
            officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArtVoteDetailPresenter> create(
      ArtVoteDetailModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new ArtVoteDetailModule_ProvideArtVoteDetailPresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link ArtVoteDetailModule#provideArtVoteDetailPresenter(OfficeAffairsApi, HttpManager)}. */
  public static ArtVoteDetailPresenter proxyProvideArtVoteDetailPresenter(
      ArtVoteDetailModule instance, OfficeAffairsApi api, HttpManager httpHelper) {
    return instance.provideArtVoteDetailPresenter(api, httpHelper);
  }
}
