/*
 * Supplies a PersonalAffairsApi by taking the Retrofit from retrofitProvider and passing it to
 * CreateInterestPostModule.providePersonalAffairsApi. Nothing is cached here, and the component
 * uses it without DoubleCheck, so each get asks the module again. The static proxy does the same
 * call with a Retrofit the caller already holds.
 */
package com.belsario.main.ui.modules.interest_circle.create_interest;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating and providing {@link PersonalAffairsApi} instances.
 *
 */
public final class CreateInterestPostModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final CreateInterestPostModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CreateInterestPostModule_ProvidePersonalAffairsApiFactory(
      CreateInterestPostModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null from the module raises a NullPointerException with this message instead of reaching
    // the presenter.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      CreateInterestPostModule module, Provider<Retrofit> retrofitProvider) {
    return new CreateInterestPostModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link CreateInterestPostModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      CreateInterestPostModule instance, Retrofit retrofit) {
    // Unlike get, this passes a null result through unchecked.
    return instance.providePersonalAffairsApi(retrofit);
  }
}
