/*
 * Produces a PersonalAffairsApi by passing the Retrofit from its provider to the module's
 * providePersonalAffairsApi. get() asks the provider and the module again on every call and caches
 * nothing. A null result from the module throws NullPointerException with the given message.
 */
package com.belsario.main.ui.modules.common.home.school_circle.my_attention;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyAttentionPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final MyAttentionPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyAttentionPresenterModule_ProvidePersonalAffairsApiFactory(MyAttentionPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    // retrofitProvider.get() runs before the module is called. With the component's Retrofit
    // factory, a null Retrofit from AppComponent therefore fails there and never reaches the
    // module.
    return Preconditions.checkNotNull(module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(MyAttentionPresenterModule module, Provider<Retrofit> retrofitProvider) {  
      return new MyAttentionPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with the given i and skips the provider and the Preconditions.checkNotNull wrapping used in
   * get().
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(MyAttentionPresenterModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}
