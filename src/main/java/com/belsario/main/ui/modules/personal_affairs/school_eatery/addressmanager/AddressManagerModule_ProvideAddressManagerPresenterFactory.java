/*
 * Supplies an AddressManagerPresenter by reading a PersonalAffairsApi and an HttpManager from
 * their providers and passing them to AddressManagerModule.provideAddressManagerPresenter. No
 * presenter is stored here, so every get() call asks the module for a new one.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressManagerModule_ProvideAddressManagerPresenterFactory implements Factory<AddressManagerPresenter> {
  private final AddressManagerModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public AddressManagerModule_ProvideAddressManagerPresenterFactory(
      AddressManagerModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public AddressManagerPresenter get() {
    // Both providers are called on each invocation, API first. A null presenter from the module
    // triggers a NullPointerException carrying the message below, so it never reaches the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideAddressManagerPresenter(personalAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressManagerPresenter> create(
      AddressManagerModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    // Only stores the three arguments; nothing is resolved until get() is called.
    return new AddressManagerModule_ProvideAddressManagerPresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link AddressManagerModule#provideAddressManagerPresenter(PersonalAffairsApi, HttpManager)}. */
  public static AddressManagerPresenter proxyProvideAddressManagerPresenter(
      AddressManagerModule instance,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {
    // Direct call with instances already in hand, with no provider lookup and no null check.
    return instance.provideAddressManagerPresenter(personalAffairsApi, httpManager);
  }
}
