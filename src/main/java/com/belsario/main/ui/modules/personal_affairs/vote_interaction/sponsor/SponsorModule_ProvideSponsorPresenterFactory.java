/*
 * A factory that, on every get(), pulls an HttpManager and then an API from their providers and
 * passes both to module.provideSponsorPresenter, which adds the module's view. A null presenter
 * throws NullPointerException with the @Provides message.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.sponsor;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new SponsorPresenter, and every one calls setPresenter on the same view with
 * itself. Only DoubleCheck.provider in DaggerSponsorComponent stands between injection and this factory.
 */
public final class SponsorModule_ProvideSponsorPresenterFactory
    implements Factory<SponsorPresenter> {
  /**
   * The module supplies the view, so every presenter from this factory reports to the same
   * SponsorContract.View.
   */
  private final SponsorModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public SponsorModule_ProvideSponsorPresenterFactory(
      SponsorModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public SponsorPresenter get() {
    // The HttpManager provider is read before the API provider. Each read can reach AppComponent,
    // and a null from there fails with that provider's own message first.
    return Preconditions.checkNotNull(
        module.provideSponsorPresenter(
            httpManagerProvider.get(), personalAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SponsorPresenter> create(
      SponsorModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    // Dagger's create entry point. It only stores the three references and builds nothing until
    // get().
    return new SponsorModule_ProvideSponsorPresenterFactory(
        module, httpManagerProvider, personalAffairsApiProvider);
  }

  /** Proxies {@link SponsorModule#provideSponsorPresenter(HttpManager, PersonalAffairsApi)}. */
  public static SponsorPresenter proxyProvideSponsorPresenter(
      SponsorModule instance, HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
    // This skips the null check and the providers. Like get(), it builds a presenter that
    // registers itself with the module's view.
    return instance.provideSponsorPresenter(httpManager, personalAffairsApi);
  }
}
