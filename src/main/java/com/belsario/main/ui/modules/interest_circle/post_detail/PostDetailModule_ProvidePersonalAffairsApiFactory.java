/*
 * Supplies a PersonalAffairsApi on request. It takes a Retrofit from its provider, passes it to
 * PostDetailModule.providePersonalAffairsApi and fails with the given message if the module
 * returns null. create builds the provider that a component wires in, while the static proxy calls
 * the module directly with a Retrofit already in hand.
 */
package com.belsario.main.ui.modules.interest_circle.post_detail;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PostDetailModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final PostDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PostDetailModule_ProvidePersonalAffairsApiFactory(
      PostDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Nothing is cached here: each get asks retrofitProvider again and calls the module again, so
    // any reuse must come from a caching provider wrapped around this one.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      PostDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new PostDetailModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      PostDetailModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}
