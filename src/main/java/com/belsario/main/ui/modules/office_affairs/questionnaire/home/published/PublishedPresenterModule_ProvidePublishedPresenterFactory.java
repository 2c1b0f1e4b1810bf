/*
 * Builds a PublishedPresenter by asking its two providers for an OfficeAffairsApi and an
 * HttpManager and passing both to PublishedPresenterModule.providePublishedPresenter. The factory
 * caches nothing itself. DaggerQuestionnaireComponent wraps it in DoubleCheck, so the module
 * method runs once per component.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home.published;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishedPresenterModule_ProvidePublishedPresenterFactory
    implements Factory<PublishedPresenter> {
  private final PublishedPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  /**
   * The component passes this same HttpManager provider to the unpublished presenter factory as
   * well.
   */
  private final Provider<HttpManager> httpManagerProvider;

  public PublishedPresenterModule_ProvidePublishedPresenterFactory(
      PublishedPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public PublishedPresenter get() {
    // Both providers are pulled on every call, the API first and then HttpManager, because Java
    // evaluates arguments left to right; a null presenter from the module throws
    // NullPointerException rather than reaching the activity.
    return Preconditions.checkNotNull(
        module.providePublishedPresenter(
            officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishedPresenter> create(
      PublishedPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new PublishedPresenterModule_ProvidePublishedPresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link PublishedPresenterModule#providePublishedPresenter(OfficeAffairsApi, HttpManager)}. */
  public static PublishedPresenter proxyProvidePublishedPresenter(
      PublishedPresenterModule instance,
      OfficeAffairsApi officeAffairsApi,
      HttpManager httpManager) {
    // There is no Preconditions.checkNotNull here, so whatever the module returns reaches the caller unchanged.
    return instance.providePublishedPresenter(officeAffairsApi, httpManager);
  }
}
