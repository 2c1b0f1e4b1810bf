/*
 * Adapts the module's presenter-building method to a Factory, so the component can ask for a
 * MyMessagePresenter without knowing what it needs. It holds the module and providers for
 * PersonalAffairsApi and HttpManager. On each get() it pulls both from those providers and passes
 * them to the module. The component wraps this factory in DoubleCheck, so in that graph the module
 * is called once.
 */
package com.belsario.main.ui.modules.personal_affairs.my_message;

import static dagger.internal.Preconditions.checkNotNull;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMessagePresenterModule_ProvideMyMessagePresenterFactory
    implements Factory<MyMessagePresenter> {
  private final MyMessagePresenterModule module;
  private final Provider<PersonalAffairsApi> affairsApiProvider;
  private final Provider<HttpManager> httpManagerProvider;

  public MyMessagePresenterModule_ProvideMyMessagePresenterFactory(
      MyMessagePresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  /**
   * Asks both providers on every call, with the API first, then the HttpManager. A null presenter
   * from the module raises a NullPointerException rather than being handed to the activity.
   */
  @Override
  public MyMessagePresenter get() {
    return checkNotNull(
        module.provideMyMessagePresenter(affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses; it stores the arguments as given, without null checks.
   */
  public static Factory<MyMessagePresenter> create(
      MyMessagePresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new MyMessagePresenterModule_ProvideMyMessagePresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link MyMessagePresenterModule#provideMyMessagePresenter(PersonalAffairsApi, HttpManager)}. */
  public static MyMessagePresenter proxyProvideMyMessagePresenter(
      MyMessagePresenterModule instance,
      PersonalAffairsApi affairsApi,
      HttpManager httpManager) {
    // Calls the module directly, with no null check on the result, unlike get().
    return instance.provideMyMessagePresenter(affairsApi, httpManager);
  }
}
