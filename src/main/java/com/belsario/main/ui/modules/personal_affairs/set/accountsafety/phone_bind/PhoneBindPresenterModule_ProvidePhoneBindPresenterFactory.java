/*
 * Dagger factory for PhoneBindPresenter: get() resolves the API and HttpManager providers and
 * hands both to the module's providePhoneBindPresenter. That method builds a new presenter bound
 * to the module's view. The component wraps this factory in DoubleCheck, so get() here runs only
 * while that cache is empty.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.phone_bind;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneBindPresenterModule_ProvidePhoneBindPresenterFactory implements Factory<PhoneBindPresenter> {
  private final PhoneBindPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public PhoneBindPresenterModule_ProvidePhoneBindPresenterFactory(PhoneBindPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public PhoneBindPresenter get() {  
    // Both providers are asked each time this runs, so without the caching wrapper every call
    // would also create a new API object. A null presenter becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePhoneBindPresenter(affairsApiProvider.get(), httpManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneBindPresenter> create(PhoneBindPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {  
    return new PhoneBindPresenterModule_ProvidePhoneBindPresenterFactory(module, affairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link PhoneBindPresenterModule#providePhoneBindPresenter(PersonalAffairsApi, HttpManager)}. */
  public static PhoneBindPresenter proxyProvidePhoneBindPresenter(PhoneBindPresenterModule instance, PersonalAffairsApi affairsApi, HttpManager httpManager) {  
    // Calls the module directly with dependencies supplied by the caller and skips the null check.
    return instance.providePhoneBindPresenter(affairsApi, httpManager);
  }
}
