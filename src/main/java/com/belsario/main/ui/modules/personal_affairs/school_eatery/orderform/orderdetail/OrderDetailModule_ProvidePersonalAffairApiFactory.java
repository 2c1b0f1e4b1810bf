/*
 * Supplies the PersonalAffairsApi that the order-detail module builds. Each get call takes a
 * Retrofit from its provider, passes it to OrderDetailModule.providePersonalAffairApi and returns
 * the result. Nothing is cached in this class, so every get call goes to the module again.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.orderdetail;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderDetailModule_ProvidePersonalAffairApiFactory
    implements Factory<PersonalAffairsApi> {
  private final OrderDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderDetailModule_ProvidePersonalAffairApiFactory(
      OrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePersonalAffairApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and the Retrofit provider in a new factory.
   */
  public static Factory<PersonalAffairsApi> create(
      OrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderDetailModule_ProvidePersonalAffairApiFactory(module, retrofitProvider);
  }
}
