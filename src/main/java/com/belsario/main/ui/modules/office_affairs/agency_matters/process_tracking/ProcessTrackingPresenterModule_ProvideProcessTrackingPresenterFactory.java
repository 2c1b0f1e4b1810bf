/*
 * Builds a ProcessTrackingPresenter by calling the module's provideProcessTrackingPresenter with
 * an OfficeAffairsApi and an HttpManager, each pulled from its provider on every get. The factory
 * keeps no state of its own beyond these three references, so every get makes a new presenter;
 * DaggerProcessTrackingComponent wraps it in DoubleCheck, which is what limits it to one presenter
 * per component. create only stores the references, and no provider is called until get runs.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.process_tracking;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessTrackingPresenterModule_ProvideProcessTrackingPresenterFactory
        implements Factory<ProcessTrackingPresenter> {
    private final ProcessTrackingPresenterModule module;

    private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public ProcessTrackingPresenterModule_ProvideProcessTrackingPresenterFactory(
            ProcessTrackingPresenterModule module,
            Provider<OfficeAffairsApi> officeAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.officeAffairsApiProvider = officeAffairsApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    @Override
    public ProcessTrackingPresenter get() {
        // Java evaluates the arguments left to right, so the API provider, and through it the
        // Retrofit lookup, runs before the HttpManager provider; a null presenter from the module
        // raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideProcessTrackingPresenter(
                        officeAffairsApiProvider.get(), httpManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProcessTrackingPresenter> create(
            ProcessTrackingPresenterModule module,
            Provider<OfficeAffairsApi> officeAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        // Only stores the module and providers; nothing is fetched at this point.
        return new ProcessTrackingPresenterModule_ProvideProcessTrackingPresenterFactory(
                module, officeAffairsApiProvider, httpManagerProvider);
    }

    /**
     * Proxies {@link ProcessTrackingPresenterModule#provideProcessTrackingPresenter(OfficeAffairsApi,
     * HttpManager)}.
     */
    public static ProcessTrackingPresenter proxyProvideProcessTrackingPresenter(
            ProcessTrackingPresenterModule instance,
            OfficeAffairsApi officeAffairsApi,
            HttpManager httpManager) {
        // Passes ready-made arguments straight to the module, skipping both providers and the null
        // check.
        return instance.provideProcessTrackingPresenter(officeAffairsApi, httpManager);
    }
}
