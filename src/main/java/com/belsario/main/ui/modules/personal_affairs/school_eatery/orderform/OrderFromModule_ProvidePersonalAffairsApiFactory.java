/*
 * Builds the PersonalAffairsApi by handing the Retrofit instance from its provider to
 * OrderFromModule's provider method. Both get() and the static proxy end in that module method;
 * only get() resolves Retrofit lazily and rejects a null API with a NullPointerException.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderFromModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
    private final OrderFromModule module;

    private final Provider<Retrofit> retrofitProvider;

    public OrderFromModule_ProvidePersonalAffairsApiFactory(
            OrderFromModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PersonalAffairsApi get() {
        // Retrofit is fetched on every call, and the returned API is not stored, so each get()
        // asks the module again.
        return Preconditions.checkNotNull(
                module.providePersonalAffairsApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAffairsApi> create(
            OrderFromModule module, Provider<Retrofit> retrofitProvider) {
        return new OrderFromModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link OrderFromModule#providePersonalAffairsApi(Retrofit)}.
     */
    public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
            OrderFromModule instance, Retrofit retrofit) {
        // The caller supplies Retrofit directly, and a null result passes through unchecked.
        return instance.providePersonalAffairsApi(retrofit);
    }
}
