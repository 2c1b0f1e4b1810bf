/*
 * Supplies SchoolTimeTablePresenter through the module's provideSchoolTimeTablePresenter. Each
 * get() asks the HTTP manager provider first, then the API provider, and passes both to the
 * module, which builds a new presenter on each call. A null result makes checkNotNull throw
 * NullPointerException. The static proxy skips that check, and create only wraps the constructor.
 */
package com.belsario.main.ui.modules.personal_affairs.schooltimetable;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolTimeTableMoudle_ProvideSchoolTimeTablePresenterFactory
    implements Factory<SchoolTimeTablePresenter> {
  private final SchoolTimeTableMoudle module;

  /**
   * Providers are resolved at each get(), not when the factory is built, so dependencies are
   * fetched only on demand.
   */
  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public SchoolTimeTableMoudle_ProvideSchoolTimeTablePresenterFactory(
      SchoolTimeTableMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public SchoolTimeTablePresenter get() {
    return
        Preconditions.checkNotNull(
            module.provideSchoolTimeTablePresenter(
                httpManagerProvider.get(), personalAffairsApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolTimeTablePresenter> create(
      SchoolTimeTableMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new SchoolTimeTableMoudle_ProvideSchoolTimeTablePresenterFactory(
        module, httpManagerProvider, personalAffairsApiProvider);
  }

  /** Proxies {@link SchoolTimeTableMoudle#provideSchoolTimeTablePresenter(HttpManager, PersonalAffairsApi)}. */
  public static SchoolTimeTablePresenter proxyProvideSchoolTimeTablePresenter(
      SchoolTimeTableMoudle instance,
      HttpManager httpManager,
      PersonalAffairsApi personalAffairsApi) {
    return instance.provideSchoolTimeTablePresenter(httpManager, personalAffairsApi);
  }
}
