/*
 * Adapts PersonalFilesPresenterModule into a provider of PersonalAffairsApi. Each get() pulls a
 * Retrofit from its provider, hands it to the module's providePersonalAffairsApi and returns the
 * result, with no caching at this level.
 */
package com.belsario.main.ui.modules.personal_affairs.personal_files;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonalFilesPresenterModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final PersonalFilesPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PersonalFilesPresenterModule_ProvidePersonalAffairsApiFactory(
      PersonalFilesPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    // If the module method returns null, this throws a NullPointerException with the message
    // instead of passing null to the presenter factory.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      PersonalFilesPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    return new PersonalFilesPresenterModule_ProvidePersonalAffairsApiFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link PersonalFilesPresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      PersonalFilesPresenterModule instance, Retrofit retrofit) {  
    // Calls the module directly, with no provider and no null check, so a null from the module is
    // returned unchanged.
    return instance.providePersonalAffairsApi(retrofit);
  }
}
