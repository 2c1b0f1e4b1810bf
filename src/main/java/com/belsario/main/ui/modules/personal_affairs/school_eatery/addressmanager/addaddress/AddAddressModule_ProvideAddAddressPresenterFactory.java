/*
 * Turns the module's provideAddAddressPresenter method into a Factory. Each get draws a
 * PersonalAffairsApi and an HttpManager from their providers and passes both to the module. The
 * factory itself keeps nothing between calls, so any caching must come from a wrapper such as
 * DoubleCheck. create only constructs the factory, and the static proxy calls the module directly
 * with values already in hand.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addaddress;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressModule_ProvideAddAddressPresenterFactory
        implements Factory<AddAddressPresenter> {
  private final AddAddressModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public AddAddressModule_ProvideAddAddressPresenterFactory(
      AddAddressModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public AddAddressPresenter get() {
    // Both providers are queried on every call, so an unwrapped factory also asks for a new API
    // each time. A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideAddAddressPresenter(affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddAddressPresenter> create(
      AddAddressModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new AddAddressModule_ProvideAddAddressPresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link AddAddressModule#provideAddAddressPresenter(PersonalAffairsApi, HttpManager)}. */
  public static AddAddressPresenter proxyProvideAddAddressPresenter(
      AddAddressModule instance, PersonalAffairsApi affairsApi, HttpManager httpManager) {
    return instance.provideAddAddressPresenter(affairsApi, httpManager);
  }
}
