package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Supplies PersonalAffairsApi by handing the module whatever retrofitProvider yields.
 */
public final class OrderFromModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
    private final OrderFromModule module;

    private final Provider<i> retrofitProvider;

    public OrderFromModule_ProvidePersonalAffairsApiFactory(
            OrderFromModule module, Provider<i> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * The retrofit provider is consulted on each call, not once at construction.
     */
    @Override
    public PersonalAffairsApi get() {
        return g.t(
                module.providePersonalAffairsApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAffairsApi> create(
            OrderFromModule module, Provider<i> retrofitProvider) {
        return new OrderFromModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link OrderFromModule#providePersonalAffairsApi(i)}.
     */
    public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
            OrderFromModule instance, i retrofit) {
        return instance.providePersonalAffairsApi(retrofit);
    }
}
