/*
 * Adapts the module's presenter method to a Factory. get pulls the API and the HttpManager from
 * their providers and calls the module every time, so any caching comes only from the DoubleCheck
 * wrapper that the component applies. A null result fails in checkNotNull with a
 * NullPointerException. The static proxy calls the module directly with the given arguments,
 * skipping both the providers and the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_phone;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnbindPhonePresenterModule_ProvideUnbindPhonePresenterFactory
    implements Factory<UnbindPhonePresenter> {
  private final UnbindPhonePresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public UnbindPhonePresenterModule_ProvideUnbindPhonePresenterFactory(
      UnbindPhonePresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public UnbindPhonePresenter get() {
    // Each call builds a new presenter, and that presenter registers itself on the view again.
    return Preconditions.checkNotNull(
        module.provideUnbindPhonePresenter(affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnbindPhonePresenter> create(
      UnbindPhonePresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new UnbindPhonePresenterModule_ProvideUnbindPhonePresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link UnbindPhonePresenterModule#provideUnbindPhonePresenter(PersonalAffairsApi, HttpManager)}. */
  public static UnbindPhonePresenter proxyProvideUnbindPhonePresenter(
      UnbindPhonePresenterModule instance, PersonalAffairsApi affairsApi, HttpManager httpManager) {
    return instance.provideUnbindPhonePresenter(affairsApi, httpManager);
  }
}
