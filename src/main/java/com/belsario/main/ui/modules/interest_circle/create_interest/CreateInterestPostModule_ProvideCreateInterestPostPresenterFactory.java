/*
 * Supplies a CreateInterestPostPresenter by pulling a PersonalAffairsApi and an HttpManager from
 * their providers and passing both to CreateInterestPostModule.provideCreateInterestPostPresenter.
 * get does this anew on every call. Caching comes only from a wrapper, as
 * DaggerCreateInterestPostComponent adds with DoubleCheck. create builds the factory from the same
 * three inputs, and the static proxy calls the module method with values already in hand.
 */
package com.belsario.main.ui.modules.interest_circle.create_interest;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating and providing {@link CreateInterestPostPresenter} instances.
 *
 */
public final class CreateInterestPostModule_ProvideCreateInterestPostPresenterFactory
    implements Factory<CreateInterestPostPresenter> {
  private final CreateInterestPostModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  /**
   * Only stores the module and providers; neither provider is asked for anything until get runs.
   */
  public CreateInterestPostModule_ProvideCreateInterestPostPresenterFactory(
      CreateInterestPostModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public CreateInterestPostPresenter get() {
    // Both providers are queried on each call, and a null presenter from the module becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCreateInterestPostPresenter(
            personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateInterestPostPresenter> create(
      CreateInterestPostModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new CreateInterestPostModule_ProvideCreateInterestPostPresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link CreateInterestPostModule#provideCreateInterestPostPresenter(PersonalAffairsApi, HttpManager)}. */
  public static CreateInterestPostPresenter proxyProvideCreateInterestPostPresenter(
      CreateInterestPostModule instance,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {
    // Skips the providers and the null check, so a null from the module is returned as is.
    return instance.provideCreateInterestPostPresenter(personalAffairsApi, httpManager);
  }
}
