/*
 * Builds a ConsumerDetailsPresenter by taking a PersonalAffairsApi and an HttpManager from their
 * providers and passing both to the module's provideConsumerDetailsPresenter method. create wraps
 * the module and both providers in a new factory. get() resolves the providers and rejects a null
 * result, while the proxy method calls the module with values the caller already holds.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.consumer_details;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumerDetailsPresenterModule_ProvideConsumerDetailsPresenterFactory implements Factory<ConsumerDetailsPresenter> {
    private final ConsumerDetailsPresenterModule module;
    private final Provider<PersonalAffairsApi> personalAffairsApiProvider;
    private final Provider<HttpManager> httpManagerProvider;

    public ConsumerDetailsPresenterModule_ProvideConsumerDetailsPresenterFactory(ConsumerDetailsPresenterModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.personalAffairsApiProvider = personalAffairsApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    @Override
    public ConsumerDetailsPresenter get() {
        // Both providers are asked again on every call, so this factory by itself builds a new
        // presenter each time. DaggerConsumerDetailsComponent wraps it in DoubleCheck.provider so
        // that only one presenter is kept. A null from the module throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(this.module.provideConsumerDetailsPresenter(this.personalAffairsApiProvider.get(), this.httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConsumerDetailsPresenter> create(ConsumerDetailsPresenterModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
        return new ConsumerDetailsPresenterModule_ProvideConsumerDetailsPresenterFactory(module, personalAffairsApiProvider, httpManagerProvider);
    }

    /**
     * Calls the module directly with dependencies the caller already has. It skips the providers
     * and the Preconditions.checkNotNull call that get() applies.
     */
    public static ConsumerDetailsPresenter proxyProvideConsumerDetailsPresenter(ConsumerDetailsPresenterModule instance, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
        return instance.provideConsumerDetailsPresenter(personalAffairsApi, httpManager);
    }
}
