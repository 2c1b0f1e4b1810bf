/*
 * Dagger factory for the module's presenter method: get reads both providers and passes their
 * values to the module, and Preconditions.checkNotNull throws a NullPointerException with the
 * given message if the module returns null. create only wraps the constructor, and the static
 * proxy calls the module with values the caller already holds. This class does no caching; any
 * per-activity reuse has to happen around it.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailSendOrReplyPresenterModule_ProvideEmailSendOrReplyPresenterFactory
        implements Factory<EmailSendOrReplyPresenter> {
  private final EmailSendOrReplyPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public EmailSendOrReplyPresenterModule_ProvideEmailSendOrReplyPresenterFactory(
      EmailSendOrReplyPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public EmailSendOrReplyPresenter get() {
    // The API provider is read before the HttpManager provider, in argument order, on every get.
    return Preconditions.checkNotNull(
        module.provideEmailSendOrReplyPresenter(affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailSendOrReplyPresenter> create(
      EmailSendOrReplyPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new EmailSendOrReplyPresenterModule_ProvideEmailSendOrReplyPresenterFactory(module, affairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link EmailSendOrReplyPresenterModule#provideEmailSendOrReplyPresenter(PersonalAffairsApi, HttpManager)}. */
  public static EmailSendOrReplyPresenter proxyProvideEmailSendOrReplyPresenter(
      EmailSendOrReplyPresenterModule instance,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {
    // Calls the module directly, without reading providers and without the null check that get
    // applies.
    return instance.provideEmailSendOrReplyPresenter(personalAffairsApi, httpManager);
  }
}
