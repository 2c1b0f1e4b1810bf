/*
 * Builds a PostDetailPresenter on request. It pulls an HttpManager and a PersonalAffairsApi from
 * their providers and passes both to PostDetailModule.providePostDetailPresenter. create packages
 * the module and both providers for a component's wiring. The static proxy bypasses the providers
 * and calls the module with arguments already resolved.
 */
package com.belsario.main.ui.modules.interest_circle.post_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostDetailModule_ProvidePostDetailPresenterFactory
    implements Factory<PostDetailPresenter> {
  private final PostDetailModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public PostDetailModule_ProvidePostDetailPresenterFactory(
      PostDetailModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public PostDetailPresenter get() {
    // The HttpManager provider is read before the API provider, matching the module method's
    // parameter order. Each call builds a new presenter unless a caching provider wraps this
    // factory, and a null from the module fails here with the message below.
    return Preconditions.checkNotNull(
        module.providePostDetailPresenter(httpManagerProvider.get(), personalAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostDetailPresenter> create(
      PostDetailModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new PostDetailModule_ProvidePostDetailPresenterFactory(
        module, httpManagerProvider, personalAffairsApiProvider);
  }

  public static PostDetailPresenter proxyProvidePostDetailPresenter(
      PostDetailModule instance,
      HttpManager httpManager,
      PersonalAffairsApi personalAffairsApi) {
    return instance.providePostDetailPresenter(httpManager, personalAffairsApi);
  }
}
