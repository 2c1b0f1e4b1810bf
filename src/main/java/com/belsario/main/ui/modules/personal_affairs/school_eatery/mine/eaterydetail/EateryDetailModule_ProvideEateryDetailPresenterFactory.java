/*
 * Dagger factory that builds EateryDetailPresenter. On each get() it pulls the dependencies from
 * their providers and calls the module's provider method with them. It caches nothing itself. The
 * static proxy method lets other code reach the package-private provider method directly with
 * ready arguments.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EateryDetailModule_ProvideEateryDetailPresenterFactory implements Factory<EateryDetailPresenter> {
  /**
   * The module instance whose provideEateryDetailPresenter is called, carrying the view it was
   * built with.
   */
  private final EateryDetailModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public EateryDetailModule_ProvideEateryDetailPresenterFactory(EateryDetailModule module, Provider<HttpManager> httpManagerProvider, Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public EateryDetailPresenter get() {
    // A null from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNull(
        module.provideEateryDetailPresenter(httpManagerProvider.get(), personalAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and its providers; the providers are not called until get().
   */
  public static Factory<EateryDetailPresenter> create(EateryDetailModule module, Provider<HttpManager> httpManagerProvider, Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new EateryDetailModule_ProvideEateryDetailPresenterFactory(module, httpManagerProvider, personalAffairsApiProvider);
  }

  /**
   * Calls the module method with the given arguments and bypasses the providers.
   */
  public static EateryDetailPresenter proxyProvideEateryDetailPresenter(EateryDetailModule instance, HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
    return instance.provideEateryDetailPresenter(httpManager, personalAffairsApi);
  }
}
