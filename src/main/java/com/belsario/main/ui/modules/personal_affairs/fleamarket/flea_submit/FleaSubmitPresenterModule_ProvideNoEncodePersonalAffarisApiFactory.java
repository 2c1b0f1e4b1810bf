/*
 * Factory that wraps the module's no-encode API method as a Provider. get() takes a Retrofit from
 * the supplied provider, which the component fills from AppComponent.getRetrofitForLogin(), and
 * passes it to the module. Because the component does not cache this factory, each get() builds a
 * new API proxy.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FleaSubmitPresenterModule_ProvideNoEncodePersonalAffarisApiFactory implements Factory<PersonalAffairsApi> {
    private final FleaSubmitPresenterModule module;
    private final Provider<Retrofit> retrofitProvider;

    public FleaSubmitPresenterModule_ProvideNoEncodePersonalAffarisApiFactory(FleaSubmitPresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PersonalAffairsApi get() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideNoEncodePersonalAffarisApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAffairsApi> create(FleaSubmitPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new FleaSubmitPresenterModule_ProvideNoEncodePersonalAffarisApiFactory(module, retrofitProvider);
    }

    /**
     * Calls the module directly with a given Retrofit and performs no null check on the result.
     */
    public static PersonalAffairsApi proxyProvideNoEncodePersonalAffarisApi(FleaSubmitPresenterModule instance, Retrofit retrofit) {
        return instance.provideNoEncodePersonalAffarisApi(retrofit);
    }
}
