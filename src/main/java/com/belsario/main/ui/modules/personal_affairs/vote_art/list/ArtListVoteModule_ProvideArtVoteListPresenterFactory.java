/*
 * Builds the vote-list presenter on demand. Each get pulls an HttpManager and an API object from
 * its providers, passes them to the module's provider method and rejects a null result.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtListVoteModule_ProvideArtVoteListPresenterFactory implements Factory<ArtVoteListPresenter> {
  private final ArtListVoteModule module;
  private final Provider<HttpManager> httpManagerProvider;
  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  public ArtListVoteModule_ProvideArtVoteListPresenterFactory(ArtListVoteModule module, Provider<HttpManager> httpManagerProvider, Provider<OfficeAffairsApi> officeAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
  }

  @Override
  public ArtVoteListPresenter get() {
    // The providers are queried on every call; any sharing comes from wrapping this factory, as
    // the component does with DoubleCheck.
    ArtVoteListPresenter result = module.provideArtVoteListPresenter(httpManagerProvider.get(), officeAffairsApiProvider.get());
    // A null from the module throws NullPointerException here instead of reaching the injected
    // field.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArtVoteListPresenter> create(ArtListVoteModule module, Provider<HttpManager> httpManagerProvider, Provider<OfficeAffairsApi> officeAffairsApiProvider) {
    return new ArtListVoteModule_ProvideArtVoteListPresenterFactory(module, httpManagerProvider, officeAffairsApiProvider);
  }

  /** Proxies {@link ArtListVoteModule#provideArtVoteListPresenter(HttpManager, OfficeAffairsApi)}. */
  public static ArtVoteListPresenter proxyProvideArtVoteListPresenter(ArtListVoteModule instance, HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {
    // Bypasses the providers and the null check, using exactly the arguments given.
    return instance.provideArtVoteListPresenter(httpManager, officeAffairsApi);
  }
}
