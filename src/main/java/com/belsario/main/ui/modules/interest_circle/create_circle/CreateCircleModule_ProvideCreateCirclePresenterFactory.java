/*
 * Factory that asks the module for a create-circle presenter. At each get call it draws the API
 * and the HTTP manager from their providers, so their scopes decide whether these are shared. The
 * static create builds a factory, and the proxy calls the module method directly.
 */
package com.belsario.main.ui.modules.interest_circle.create_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating and providing {@link CreateCirclePresenter} instances.
 *
 */
public final class CreateCircleModule_ProvideCreateCirclePresenterFactory
    implements Factory<CreateCirclePresenter> {
  private final CreateCircleModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public CreateCircleModule_ProvideCreateCirclePresenterFactory(
      CreateCircleModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public CreateCirclePresenter get() {
    // A null from the module method is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideCreateCirclePresenter(
            personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateCirclePresenter> create(
      CreateCircleModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new CreateCircleModule_ProvideCreateCirclePresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link CreateCircleModule#provideCreateCirclePresenter(PersonalAffairsApi, HttpManager)}. */
  public static CreateCirclePresenter proxyProvideCreateCirclePresenter(
      CreateCircleModule instance,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {
    // Calls the module with the given objects, without providers and without the null check.
    return instance.provideCreateCirclePresenter(personalAffairsApi, httpManager);
  }
}
