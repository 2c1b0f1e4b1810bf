/*
 * Dagger factory around SubmitCommentPresenterModule.provideOfficeAffairsApi. Each get call takes
 * a Retrofit from its provider and asks the module for a new API proxy, rejecting a null result.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_comment;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubmitCommentPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final SubmitCommentPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SubmitCommentPresenterModule_ProvideOfficeAffairsApiFactory(SubmitCommentPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {  
    // A null from the module becomes a NullPointerException with this message instead of entering
    // the object graph.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(SubmitCommentPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    // Static wrapper over the constructor, taking the same module and Retrofit provider.
    return new SubmitCommentPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies #provideOfficeAffairsApi(Retrofit) */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(SubmitCommentPresenterModule instance, Retrofit retrofit) {  
    // Unlike get, this static helper takes a Retrofit already in hand and skips the null check.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}
