/*
 * Produces PersonalAffairsApi objects. Each get() resolves a Retrofit from its provider and passes
 * it to SettingPresenterModule.providePersonalAffairsApi. Repeated calls yield fresh results
 * unless the caller caches them.
 */
package com.belsario.main.ui.modules.personal_affairs.set;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingPresenterModule_ProvidePersonalAffairsApiFactory
        implements Factory<PersonalAffairsApi> {
    private final SettingPresenterModule module;

    private final Provider<Retrofit> retrofitProvider;

    public SettingPresenterModule_ProvidePersonalAffairsApiFactory(
            SettingPresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PersonalAffairsApi get() {
        // The provider is resolved before the module is called, so a failure in Retrofit lookup
        // surfaces first. A null result from the module throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.providePersonalAffairsApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAffairsApi> create(
            SettingPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new SettingPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
    }

    /**
     * Direct route to the module with an existing Retrofit. It does not consult the provider or
     * check the result for null.
     */
    public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
            SettingPresenterModule instance, Retrofit retrofit) {
        return instance.providePersonalAffairsApi(retrofit);
    }
}
