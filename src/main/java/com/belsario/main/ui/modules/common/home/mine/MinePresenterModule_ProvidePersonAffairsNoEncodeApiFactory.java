/*
 * Dagger factory for the no-encode PersonalAffairsApi. It hands retrofitProvider's Retrofit to the
 * module's providePersonAffairsNoEncodeApi and checks the result for null. It also offers a static
 * create and a direct proxy.
 */
package com.belsario.main.ui.modules.common.home.mine;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Nothing is kept between calls, so each get() builds the API again from whatever retrofitProvider
 * returns.
 */
public final class MinePresenterModule_ProvidePersonAffairsNoEncodeApiFactory
        implements Factory<PersonalAffairsApi> {
    private final MinePresenterModule module;

    private final Provider<Retrofit> retrofitProvider;

    public MinePresenterModule_ProvidePersonAffairsNoEncodeApiFactory(
            MinePresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PersonalAffairsApi get() {
        // A null result from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePersonAffairsNoEncodeApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAffairsApi> create(
            MinePresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new MinePresenterModule_ProvidePersonAffairsNoEncodeApiFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link MinePresenterModule#providePersonAffairsNoEncodeApi(Retrofit)}.
     */
    public static PersonalAffairsApi proxyProvidePersonAffairsNoEncodeApi(MinePresenterModule instance, Retrofit retrofit) {
        // Calls the module directly with the given Retrofit, without the null check.
        return instance.providePersonAffairsNoEncodeApi(retrofit);
    }
}
