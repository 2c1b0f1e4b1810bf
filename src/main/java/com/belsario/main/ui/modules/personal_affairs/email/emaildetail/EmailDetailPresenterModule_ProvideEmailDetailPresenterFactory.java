/*
 * Adapts EmailDetailPresenterModule.provideEmailDetailPresenter to a Factory. get() resolves the
 * API and the HttpManager from their providers and passes both to the module, which adds its
 * stored view and builds the presenter. A null result is rejected. This class does no caching, so
 * any single-instance scope has to come from whatever wraps the factory.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emaildetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailDetailPresenterModule_ProvideEmailDetailPresenterFactory
    implements Factory<EmailDetailPresenter> {
  /**
   * The module carries the view, so every presenter built here gets the view that was passed to
   * that module.
   */
  private final EmailDetailPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public EmailDetailPresenterModule_ProvideEmailDetailPresenterFactory(
      EmailDetailPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public EmailDetailPresenter get() {
    // Both providers are read on every call, before the module method runs. Its result goes
    // through Preconditions.checkNotNull with the non-@Nullable message.
    return Preconditions.checkNotNull(
        module.provideEmailDetailPresenter(affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the arguments; no provider is read until get() is called.
   */
  public static Factory<EmailDetailPresenter> create(
      EmailDetailPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new EmailDetailPresenterModule_ProvideEmailDetailPresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link EmailDetailPresenterModule#provideEmailDetailPresenter(PersonalAffairsApi, HttpManager)}. */
  public static EmailDetailPresenter proxyProvideEmailDetailPresenter(
      EmailDetailPresenterModule instance,
      PersonalAffairsApi affairsApi,
      HttpManager httpManager) {
    // Uses the given arguments as they are, bypassing both providers and the null check.
    return instance.provideEmailDetailPresenter(affairsApi, httpManager);
  }
}
