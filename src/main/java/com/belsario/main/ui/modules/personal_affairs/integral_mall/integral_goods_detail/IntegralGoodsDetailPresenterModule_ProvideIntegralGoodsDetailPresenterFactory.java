/*
 * Factory that yields the goods-detail presenter by calling the module's provide method. get()
 * draws an API client and an HttpManager from its two providers, lets the module build the
 * presenter, and rejects a null result. create() wraps the constructor, and the static proxy calls
 * the module directly with arguments the caller already holds.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks both providers for fresh inputs and passes them to the module to obtain the
 * presenter.
 */
public final class IntegralGoodsDetailPresenterModule_ProvideIntegralGoodsDetailPresenterFactory implements Factory<IntegralGoodsDetailPresenter> {
  /**
   * This is the module whose view ends up in every presenter this factory returns.
   */
  private final IntegralGoodsDetailPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public IntegralGoodsDetailPresenterModule_ProvideIntegralGoodsDetailPresenterFactory(IntegralGoodsDetailPresenterModule module, Provider<PersonalAffairsApi> affairsApiProvider, Provider<HttpManager> httpManagerProvider) {  
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public IntegralGoodsDetailPresenter get() {  
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so get() never hands out null. The providers are queried in argument order:
    // the API client first, then the HttpManager.
    return Preconditions.checkNotNull(
        module.provideIntegralGoodsDetailPresenter(affairsApiProvider.get(), httpManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call makes a new factory bound to the given module and providers. Nothing is cached here.
   */
  public static Factory<IntegralGoodsDetailPresenter> create(IntegralGoodsDetailPresenterModule module, Provider<PersonalAffairsApi> affairsApiProvider, Provider<HttpManager> httpManagerProvider) {  
    return new IntegralGoodsDetailPresenterModule_ProvideIntegralGoodsDetailPresenterFactory(module, affairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link IntegralGoodsDetailPresenterModule#provideIntegralGoodsDetailPresenter(PersonalAffairsApi, HttpManager)} */
  public static IntegralGoodsDetailPresenter proxyProvideIntegralGoodsDetailPresenter(IntegralGoodsDetailPresenterModule instance, PersonalAffairsApi affairsApi, HttpManager httpManager) {  
    // This path skips both the providers and the null check, so whatever the module returns, null
    // included, is passed straight back.
    return instance.provideIntegralGoodsDetailPresenter(affairsApi, httpManager);
  }
}
