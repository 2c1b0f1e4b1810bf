package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_phone;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls module.affairsApi with a Retrofit taken from retrofitProvider on every get().
 */
public final class UnbindPhonePresenterModule_AffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final UnbindPhonePresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UnbindPhonePresenterModule_AffairsApiFactory(
      UnbindPhonePresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null from the module method goes through Preconditions.checkNotNull with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(
        module.affairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      UnbindPhonePresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new UnbindPhonePresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link UnbindPhonePresenterModule#affairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyAffairsApi(
      UnbindPhonePresenterModule instance, Retrofit retrofit) {
    // Direct call to the module method, with no provider and no Preconditions.checkNotNull wrapping.
    return instance.affairsApi(retrofit);
  }
}
