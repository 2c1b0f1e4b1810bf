/*
 * Supplies a LostedAndFoundedPresenter to Dagger by calling the module's
 * provieLostedAndFoundedPresenter with an OfficeAffairsApi and an HttpManager taken from their
 * providers. The instance route through get() checks the result for null, while the static proxy
 * calls the module directly. Nothing is cached here, so each get() makes a new module call.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LostedAndFoundedPresnterModule_ProvieLostedAndFoundedPresenterFactory
        implements Factory<LostedAndFoundedPresenter> {
    private final LostedAndFoundedPresnterModule module;

    private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public LostedAndFoundedPresnterModule_ProvieLostedAndFoundedPresenterFactory(
            LostedAndFoundedPresnterModule module,
            Provider<OfficeAffairsApi> officeAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.officeAffairsApiProvider = officeAffairsApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    /**
     * Both providers are read again on every call, so whether the presenter or its arguments are
     * shared depends on how the providers passed in are scoped. A null from the module becomes a
     * NullPointerException carrying the message below.
     */
    @Override
    public LostedAndFoundedPresenter get() {
        return Preconditions.checkNotNull(
                module.provieLostedAndFoundedPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LostedAndFoundedPresenter> create(LostedAndFoundedPresnterModule module,
            Provider<OfficeAffairsApi> officeAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        return new LostedAndFoundedPresnterModule_ProvieLostedAndFoundedPresenterFactory(module, officeAffairsApiProvider, httpManagerProvider);
    }

    /** Proxies {@link LostedAndFoundedPresnterModule#provieLostedAndFoundedPresenter(OfficeAffairsApi, HttpManager)} */
    public static LostedAndFoundedPresenter proxyProvieLostedAndFoundedPresenter(LostedAndFoundedPresnterModule instance, OfficeAffairsApi api, HttpManager httpManager) {
        // Unlike get(), this applies no null check to the module's result.
        return instance.provieLostedAndFoundedPresenter(api, httpManager);
    }
}
