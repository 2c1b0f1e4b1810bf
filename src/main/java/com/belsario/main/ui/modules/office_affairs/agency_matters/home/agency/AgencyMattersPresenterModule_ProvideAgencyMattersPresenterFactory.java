/*
 * Produces AgencyMattersPresenter by calling the module's provide method with an OfficeAffairsApi
 * and an HttpManager. Both are taken fresh from their providers on every get(). The factory does
 * no caching itself, so the component wraps it in DoubleCheck to keep a single presenter. create
 * is the entry point the component uses, and the static proxy calls the module directly.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgencyMattersPresenterModule_ProvideAgencyMattersPresenterFactory implements
        Factory<AgencyMattersPresenter> {
    private final AgencyMattersPresenterModule module;

    private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public AgencyMattersPresenterModule_ProvideAgencyMattersPresenterFactory(
            AgencyMattersPresenterModule module,
            Provider<OfficeAffairsApi> officeAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.officeAffairsApiProvider = officeAffairsApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    @Override
    public AgencyMattersPresenter get() {
        // If the module returns null, a NullPointerException with this message is thrown instead
        // of handing null to the injector.
        return Preconditions.checkNotNull(
                module.provideAgencyMattersPresenter(
                        officeAffairsApiProvider.get(), httpManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AgencyMattersPresenter> create(
            AgencyMattersPresenterModule module,
            Provider<OfficeAffairsApi> officeAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        return new AgencyMattersPresenterModule_ProvideAgencyMattersPresenterFactory(
                module, officeAffairsApiProvider, httpManagerProvider);
    }

    /**
     * Proxies {@link AgencyMattersPresenterModule#provideAgencyMattersPresenter(OfficeAffairsApi,
     * HttpManager)}.
     */
    public static AgencyMattersPresenter proxyProvideAgencyMattersPresenter(
            AgencyMattersPresenterModule instance,
            OfficeAffairsApi officeAffairsApi,
            HttpManager httpManager) {
        // Calls the module directly, with no provider lookup and no null check.
        return instance.provideAgencyMattersPresenter(officeAffairsApi, httpManager);
    }
}
