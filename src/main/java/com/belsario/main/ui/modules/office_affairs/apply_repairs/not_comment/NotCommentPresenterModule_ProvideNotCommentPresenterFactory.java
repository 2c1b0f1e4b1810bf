/*
 * Dagger Factory that builds a NotCommentPresenter by passing an api and an HttpManager, both
 * taken from its Providers, to NotCommentPresenterModule.provideNotCommentPresenter. create wraps
 * a module and two providers in a new factory. proxyProvideNotCommentPresenter calls the module
 * method directly with arguments the caller chooses.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.not_comment;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotCommentPresenterModule_ProvideNotCommentPresenterFactory implements Factory<NotCommentPresenter> {
  /**
   * The module holds the view that each presenter built here is bound to.
   */
  private final NotCommentPresenterModule module;
  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;
  private final Provider<HttpManager> httpManagerProvider;

  public NotCommentPresenterModule_ProvideNotCommentPresenterFactory(
      NotCommentPresenterModule module, Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public NotCommentPresenter get() {
    // Each get() reads both providers again and calls the module method. The result goes through
    // Preconditions.checkNotNull with the non-null message.
    return Preconditions.checkNotNull(
        module.provideNotCommentPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The returned factory keeps no instance, so repeated get() calls each give a new presenter
   * unless a caching provider wraps it.
   */
  public static Factory<NotCommentPresenter> create(NotCommentPresenterModule module, Provider<OfficeAffairsApi> officeAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    return new NotCommentPresenterModule_ProvideNotCommentPresenterFactory(module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link NotCommentPresenterModule#provideNotCommentPresenter(OfficeAffairsApi, HttpManager)}. */
  public static NotCommentPresenter proxyProvideNotCommentPresenter(NotCommentPresenterModule instance, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
    // Unlike get(), this path returns a null from the module unchecked.
    return instance.provideNotCommentPresenter(officeAffairsApi, httpManager);
  }
}
