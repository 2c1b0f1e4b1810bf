/*
 * Builds presenters through StudentQueryModule. get fetches an API and then an HttpManager from
 * their providers, passes both to the module, and rejects a null result. Used on its own, each get
 * builds a new presenter; the component wraps this factory in DoubleCheck, which calls get only
 * once per component.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.student;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentQueryModule_ProvideStudentQueryPresenterFactory
    implements Factory<StudentQueryPresenter> {
  private final StudentQueryModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public StudentQueryModule_ProvideStudentQueryPresenterFactory(
      StudentQueryModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public StudentQueryPresenter get() {
    // Arguments are evaluated left to right, so the API provider, and Retrofit behind it, is asked
    // before the HttpManager.
    return Preconditions.checkNotNull(
        module.provideStudentQueryPresenter(
            personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only stores the providers; nothing is fetched until get.
   */
  public static Factory<StudentQueryPresenter> create(
      StudentQueryModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new StudentQueryModule_ProvideStudentQueryPresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link StudentQueryModule#provideStudentQueryPresenter(PersonalAffairsApi, HttpManager)}. */
  public static StudentQueryPresenter proxyProvideStudentQueryPresenter(
      StudentQueryModule instance,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {
    // Skips the null check that get applies.
    return instance.provideStudentQueryPresenter(personalAffairsApi, httpManager);
  }
}
