/*
 * Turns DraftModule.provideDraftPresenter into a Factory. Each get() fetches an HttpManager and a
 * PersonalAffairsApi from their providers, calls the module, and rejects a null result. It keeps
 * no instance itself; DaggerDraftComponent wraps it in DoubleCheck to get one presenter per
 * component.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.draft;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DraftModule_ProvideDraftPresenterFactory
    implements Factory<DraftPresenter> {
  private final DraftModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public DraftModule_ProvideDraftPresenterFactory(
      DraftModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public DraftPresenter get() {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of handing null to the injector.
    return Preconditions.checkNotNull(
        module.provideDraftPresenter(
            httpManagerProvider.get(), personalAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DraftPresenter> create(
      DraftModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    // Stores the module and providers only; nothing is fetched until get() is called.
    return new DraftModule_ProvideDraftPresenterFactory(
        module, httpManagerProvider, personalAffairsApiProvider);
  }

  /** Proxies {@link DraftModule#provideDraftPresenter(HttpManager, PersonalAffairsApi)}. */
  public static DraftPresenter proxyProvideDraftPresenter(
      DraftModule instance, HttpManager helper, PersonalAffairsApi personalAffairsApi) {
    // Calls the module directly with the given arguments, with no providers and no null check on
    // the result.
    return instance.provideDraftPresenter(helper, personalAffairsApi);
  }
}
