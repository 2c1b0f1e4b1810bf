/*
 * Builds an UnbindEmailPresenter on each get by taking an API and an HttpManager from their
 * providers and passing them to the module's provideUnbindEmailPresenter. The factory keeps
 * nothing between calls; the component wraps it in DoubleCheck to reuse a single presenter. Each
 * get also re-registers a presenter with the view, because the presenter's constructor calls
 * setPresenter.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_email;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnbindEmailPresenterModule_ProvideUnbindEmailPresenterFactory
    implements Factory<UnbindEmailPresenter> {
  private final UnbindEmailPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public UnbindEmailPresenterModule_ProvideUnbindEmailPresenterFactory(
      UnbindEmailPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public UnbindEmailPresenter get() {
    // Both providers are read before the module is called, so a failure in either shows up before
    // any presenter exists. A null presenter is rejected with this message.
    return Preconditions.checkNotNull(
        module.provideUnbindEmailPresenter(affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnbindEmailPresenter> create(
      UnbindEmailPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    // Stores the module and providers without calling them; nothing is resolved until get.
    return new UnbindEmailPresenterModule_ProvideUnbindEmailPresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link UnbindEmailPresenterModule#provideUnbindEmailPresenter(PersonalAffairsApi, HttpManager)}. */
  public static UnbindEmailPresenter proxyProvideUnbindEmailPresenter(
      UnbindEmailPresenterModule instance, PersonalAffairsApi affairsApi, HttpManager httpManager) {
    // Uses the given instances directly, skipping both providers and the null check.
    return instance.provideUnbindEmailPresenter(affairsApi, httpManager);
  }
}
