/*
 * Builds a SchoolEateryPresenter on demand by pulling a PersonalAffairsApi and an HttpManager from
 * their providers and handing both to SchoolEateryModule.provideSchoolEateryPresenter. The factory
 * keeps no instance of its own, so each get() call runs the module method again, and any reuse has
 * to come from whoever wraps this factory.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolEateryModule_ProvideSchoolEateryPresenterFactory implements Factory<SchoolEateryPresenter> {
  private final SchoolEateryModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public SchoolEateryModule_ProvideSchoolEateryPresenterFactory(
      SchoolEateryModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public SchoolEateryPresenter get() {
    // The providers are read in argument order, API first. A null result from the module becomes a
    // NullPointerException with the message below instead of being passed on.
    return Preconditions.checkNotNull(
        module.provideSchoolEateryPresenter(personalAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolEateryPresenter> create(
      SchoolEateryModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new SchoolEateryModule_ProvideSchoolEateryPresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link SchoolEateryModule#provideSchoolEateryPresenter(PersonalAffairsApi, HttpManager)}. */
  public static SchoolEateryPresenter proxyProvideSchoolEateryPresenter(
      SchoolEateryModule instance, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
    // Unlike get(), this path takes instances already in hand and skips the null check.
    return instance.provideSchoolEateryPresenter(personalAffairsApi, httpManager);
  }
}
