/*
 * Produces CommonApi objects. Each get() pulls a Retrofit from its provider and hands it to
 * SettingPresenterModule.provideCommonApi, and nothing is cached here.
 */
package com.belsario.main.ui.modules.personal_affairs.set;

import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingPresenterModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final SettingPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingPresenterModule_ProvideCommonApiFactory(
      SettingPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // A null from the module is turned into a NullPointerException with this message, so no null
    // CommonApi reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideCommonApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonApi> create(
      SettingPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new SettingPresenterModule_ProvideCommonApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with a ready Retrofit, skipping both the provider and the null
   * check.
   */
  public static CommonApi proxyProvideCommonApi(SettingPresenterModule instance, Retrofit retrofit) {
    return instance.provideCommonApi(retrofit);
  }
}
