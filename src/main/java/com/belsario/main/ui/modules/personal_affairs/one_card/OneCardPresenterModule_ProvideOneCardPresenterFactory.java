/*
 * Builds an OneCardPresenter by calling the module's provideOneCardPresenter with a
 * PersonalAffairsApi and an HttpManager, both pulled from their providers on each get. The factory
 * caches nothing itself; DaggerOneCardComponent wraps it in DoubleCheck to keep a single
 * presenter. The static proxy calls the module method directly with ready values, which skips the
 * providers and the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OneCardPresenterModule_ProvideOneCardPresenterFactory implements Factory<OneCardPresenter> {
  private final OneCardPresenterModule module;
  
  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;
  
  private final Provider<HttpManager> httpManagerProvider;
  
  public OneCardPresenterModule_ProvideOneCardPresenterFactory(OneCardPresenterModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {  
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }
  
  @Override
  public OneCardPresenter get() {    
    // Both providers are queried on every call, so under the component's wiring each get builds a
    // new PersonalAffairsApi. A null presenter returned by the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideOneCardPresenter(personalAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<OneCardPresenter> create(OneCardPresenterModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {      
    return new OneCardPresenterModule_ProvideOneCardPresenterFactory(module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link OneCardPresenterModule#provideOneCardPresenter(PersonalAffairsApi, HttpManager)}. */
  public static OneCardPresenter proxyProvideOneCardPresenter(OneCardPresenterModule instance, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {  
    return instance.provideOneCardPresenter(personalAffairsApi, httpManager);
  }
}
