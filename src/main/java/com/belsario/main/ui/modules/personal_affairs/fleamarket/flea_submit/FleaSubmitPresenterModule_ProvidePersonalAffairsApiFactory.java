/*
 * Factory that wraps the module's default PersonalAffairsApi method as a Provider. get() reads a
 * Retrofit from the provider, which the component fills from AppComponent.getRetrofit(), and has
 * the module create the API. The component wraps this factory in DoubleCheck, so only one API is
 * created per component.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FleaSubmitPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
    private final FleaSubmitPresenterModule module;
    private final Provider<Retrofit> retrofitProvider;

    public FleaSubmitPresenterModule_ProvidePersonalAffairsApiFactory(FleaSubmitPresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PersonalAffairsApi get() {
        // A null API from the module fails here with NullPointerException and this message.
        return Preconditions.checkNotNull(module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAffairsApi> create(FleaSubmitPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new FleaSubmitPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
    }

    /**
     * Bypasses the provider and the null check, passing the Retrofit straight to the module.
     */
    public static PersonalAffairsApi proxyProvidePersonalAffairsApi(FleaSubmitPresenterModule instance, Retrofit retrofit) {
        return instance.providePersonalAffairsApi(retrofit);
    }
}
