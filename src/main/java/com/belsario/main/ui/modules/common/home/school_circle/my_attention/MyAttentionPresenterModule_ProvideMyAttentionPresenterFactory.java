/*
 * Produces a MyAttentionPresenter by calling the module's provideMyAttentionPresenter with one
 * PersonalAffairsApi and one HttpManager, drawn from the two providers it holds. Each get() pulls
 * fresh values from both providers and calls the module again. Any reuse of the result comes from
 * a wrapper such as DoubleCheck placed around this factory.
 */
package com.belsario.main.ui.modules.common.home.school_circle.my_attention;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAttentionPresenterModule_ProvideMyAttentionPresenterFactory implements Factory<MyAttentionPresenter> {
  private final MyAttentionPresenterModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public MyAttentionPresenterModule_ProvideMyAttentionPresenterFactory(MyAttentionPresenterModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {  
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public MyAttentionPresenter get() {  
    // The API provider is asked first, then the HttpManager provider, then the module. An
    // exception from either provider stops the call before the module runs, and a null presenter
    // becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideMyAttentionPresenter(personalAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only stores its arguments. None of them is checked for null until get() uses it.
   */
  public static Factory<MyAttentionPresenter> create(MyAttentionPresenterModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {  
      return new MyAttentionPresenterModule_ProvideMyAttentionPresenterFactory(module, personalAffairsApiProvider, httpManagerProvider);
  }

  /**
   * Calls the module directly with the given arguments and skips the providers and the Preconditions.checkNotNull
   * wrapping used in get().
   */
  public static MyAttentionPresenter proxyProvideMyAttentionPresenter(MyAttentionPresenterModule instance, PersonalAffairsApi personalAffairsApi, HttpManager manager) {
    return instance.provideMyAttentionPresenter(personalAffairsApi, manager);
  }
}
