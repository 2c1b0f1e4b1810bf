/*
 * Supplies order-form presenters by passing a Dagger-injected PersonalAffairsApi and HttpManager
 * into OrderFromModule's provider method. Each get() pulls both dependencies from their providers
 * at call time and asks the module for a presenter. No instance is cached here, so repeated calls
 * yield whatever the module returns each time unless the caller wraps this factory in a caching
 * provider.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderFromModule_ProvideOderFormPresenterFactory implements Factory<OrderFormPresenter> {
    private final OrderFromModule module;

    private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public OrderFromModule_ProvideOderFormPresenterFactory(
            OrderFromModule module,
            Provider<PersonalAffairsApi> personalAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.personalAffairsApiProvider = personalAffairsApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    @Override
    public OrderFormPresenter get() {
        // The module result is null-checked, so a null presenter fails here with a
        // NullPointerException carrying this message instead of reaching an injection site.
        return Preconditions.checkNotNull(
                module.provideOderFormPresenter(
                        personalAffairsApiProvider.get(), httpManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderFormPresenter> create(
            OrderFromModule module,
            Provider<PersonalAffairsApi> personalAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        return new OrderFromModule_ProvideOderFormPresenterFactory(
                module, personalAffairsApiProvider, httpManagerProvider);
    }

    /**
     * Proxies {@link OrderFromModule#provideOderFormPresenter(PersonalAffairsApi, HttpManager)}.
     */
    public static OrderFormPresenter proxyProvideOderFormPresenter(
            OrderFromModule instance,
            PersonalAffairsApi personalAffairsApi,
            HttpManager httpManager) {
        // Unlike get(), this static path calls the module directly with caller-supplied arguments
        // and performs no null check on the result.
        return instance.provideOderFormPresenter(personalAffairsApi, httpManager);
    }
}
