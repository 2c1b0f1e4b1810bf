package com.belsario.main.ui.modules.personal_affairs.schooltimetable;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * The binding is unscoped, so each get() calls the module again and may yield a new API instance.
 */
public final class SchoolTimeTableMoudle_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final SchoolTimeTableMoudle module;

  private final Provider<i> retrofitProvider;

  public SchoolTimeTableMoudle_ProvidePersonalAffairsApiFactory(
      SchoolTimeTableMoudle module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return
        g.t(
            module.providePersonalAffairsApi(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      SchoolTimeTableMoudle module, Provider<i> retrofitProvider) {
    return new SchoolTimeTableMoudle_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SchoolTimeTableMoudle#providePersonalAffairsApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      SchoolTimeTableMoudle instance, i retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}
