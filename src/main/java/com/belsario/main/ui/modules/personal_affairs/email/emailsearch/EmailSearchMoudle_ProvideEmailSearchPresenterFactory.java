/*
 * Dagger factory that builds an EmailSearchPresenter from an EmailSearchMoudle. Each get() pulls
 * an HttpManager and a PersonalAffairsApi from the two providers and hands them to the module's
 * provideEmailSearchPresenter. The static create builds a factory for a component, and the static
 * proxy calls the module directly.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsearch;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailSearchMoudle_ProvideEmailSearchPresenterFactory implements Factory<EmailSearchPresenter> {
  private final EmailSearchMoudle module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public EmailSearchMoudle_ProvideEmailSearchPresenterFactory(EmailSearchMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public EmailSearchPresenter get() {
    // A null result from the module raises a NullPointerException with the message below instead
    // of reaching the injection site. The providers are asked again on every call, so any caching
    // is left to whatever wraps this factory.
    return Preconditions.checkNotNull(
        module.provideEmailSearchPresenter(httpManagerProvider.get(), personalAffairsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailSearchPresenter> create(EmailSearchMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new EmailSearchMoudle_ProvideEmailSearchPresenterFactory(module, httpManagerProvider, personalAffairsApiProvider);
  }

  /** Proxies {@link EmailSearchMoudle#provideEmailSearchPresenter(HttpManager, PersonalAffairsApi)}. */
  public static EmailSearchPresenter proxyProvideEmailSearchPresenter(EmailSearchMoudle instance,
      HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
    // Unlike get(), no null check is made on this result.
    return instance.provideEmailSearchPresenter(httpManager, personalAffairsApi);
  }
}
