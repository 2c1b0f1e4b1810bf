package com.belsario.main.ui.modules.personal_affairs.email.emailsearch;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Factory that turns the value of the retrofit provider into a PersonalAffairsApi through the
 * module's provide method.
 */
public final class EmailSearchMoudle_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final EmailSearchMoudle module;

  private final Provider<i> retrofitProvider;

  public EmailSearchMoudle_ProvidePersonalAffairsApiFactory(EmailSearchMoudle module,
      Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // The retrofit value is fetched again on every get(). Whether it is shared depends on the
    // provider given to the constructor.
    return g.t(
        module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(EmailSearchMoudle module,
      Provider<i> retrofitProvider) {
    return new EmailSearchMoudle_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EmailSearchMoudle#providePersonalAffairsApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(EmailSearchMoudle instance,
      i retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}
