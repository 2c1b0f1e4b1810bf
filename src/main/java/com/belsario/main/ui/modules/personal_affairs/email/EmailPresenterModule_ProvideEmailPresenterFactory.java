/*
 * Builds EmailPresenter on demand. Each call pulls a PersonalAffairsApi and an HttpManager from
 * their providers and passes them to EmailPresenterModule.provideEmailPresenter, which means the
 * presenter's dependencies are resolved only when get() runs. The static create and proxy methods
 * give other wiring code a way to build the factory or call the module method directly.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailPresenterModule_ProvideEmailPresenterFactory implements Factory<EmailPresenter> {
  private final EmailPresenterModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public EmailPresenterModule_ProvideEmailPresenterFactory(EmailPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public EmailPresenter get() {
    // This class caches nothing: every get() queries both providers and calls the module again.
    // checkNotNull turns a null presenter into an exception that carries the message below instead
    // of passing null on.
    return Preconditions.checkNotNull(
        module.provideEmailPresenter(personalAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailPresenter> create(EmailPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    // Only stores the three arguments; no provider is queried until get() runs.
    return new EmailPresenterModule_ProvideEmailPresenterFactory(module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link EmailPresenterModule#provideEmailPresenter(PersonalAffairsApi, HttpManager)}. */
  public static EmailPresenter proxyProvideEmailPresenter(EmailPresenterModule instance,
      PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
    // Calls the module directly with arguments the caller already holds, skipping both the
    // providers and the null check that get() applies.
    return instance.provideEmailPresenter(personalAffairsApi, httpManager);
  }
}
