/*
 * Dagger factory for the comment presenter. get resolves an OfficeAffairsApi and an HttpManager
 * from their providers, then calls the module, which builds a SubmitCommentPresenter around the
 * module's view. Because the presenter constructor calls view.setPresenter, every get also
 * registers a fresh presenter with that view.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_comment;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitCommentPresenterModule_ProvideSubmitCommentPresenterFactory implements Factory<SubmitCommentPresenter> {
  private final SubmitCommentPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public SubmitCommentPresenterModule_ProvideSubmitCommentPresenterFactory(
      SubmitCommentPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {  
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public SubmitCommentPresenter get() {  
    // The API provider is resolved before the HttpManager provider, in the order of the module
    // method's parameters; a null presenter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSubmitCommentPresenter(
            officeAffairsApiProvider.get(), httpManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitCommentPresenter> create(
      SubmitCommentPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {  
    // Static wrapper over the constructor, taking the same module and two providers.
    return new SubmitCommentPresenterModule_ProvideSubmitCommentPresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies #provideSubmitCommentPresenter(OfficeAffairsApi, HttpManager) */
  public static SubmitCommentPresenter proxyProvideSubmitCommentPresenter(
      SubmitCommentPresenterModule instance,
      OfficeAffairsApi officeAffairsApi,
      HttpManager httpHelper) {  
    // Builds the presenter from values already in hand, with no providers and no null check.
    return instance.provideSubmitCommentPresenter(officeAffairsApi, httpHelper);
  }
}
