/*
 * Produces a FeedBackPresenter by passing a PersonalAffairsApi and an HttpManager, drawn from two
 * providers, to the module's provideFeedBackPresenter. get() resolves both dependencies anew on
 * every call and rejects a null result, so any caching has to come from a wrapper such as
 * DoubleCheck. create is the entry point used when the graph is wired, and the static proxy serves
 * callers that already hold both values.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackPresenterModule_ProvideFeedBackPresenterFactory
    implements Factory<FeedBackPresenter> {
  private final FeedBackPresenterModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  /**
   * Arguments are stored without null checks, so a null module or provider only shows up when
   * get() runs.
   */
  public FeedBackPresenterModule_ProvideFeedBackPresenterFactory(
      FeedBackPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // Java evaluates arguments left to right, so the API provider resolves before the HttpManager
    // provider; if the first throws, the second is never asked.
    return Preconditions.checkNotNull(
        module.provideFeedBackPresenter(
            personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component passes its own Retrofit-backed API provider and the AppComponent-backed
   * HttpManager provider here, then wraps the result in DoubleCheck.
   */
  public static Factory<FeedBackPresenter> create(
      FeedBackPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new FeedBackPresenterModule_ProvideFeedBackPresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link FeedBackPresenterModule#provideFeedBackPresenter(PersonalAffairsApi, HttpManager)}. */
  public static FeedBackPresenter proxyProvideFeedBackPresenter(
      FeedBackPresenterModule instance,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {
    // Calls the module directly with values the caller already holds. It bypasses both providers
    // and the Preconditions.checkNotNull wrapper used in get().
    return instance.provideFeedBackPresenter(personalAffairsApi, httpManager);
  }
}
