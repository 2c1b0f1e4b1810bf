/*
 * Produces SubmitMattersPresenter by fetching an OfficeAffairsApi and an HttpManager from their
 * providers and passing them to the module's provideSubmitMattersPresenter. The constructor and
 * create only store references, and nothing is fetched until get. get asks both providers and the
 * module again on every call, which is why the component wraps this factory in DoubleCheck. The
 * static proxy builds from given instances without the null check.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.submit;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitMattersPresenterModule_ProvideSubmitMattersPresenterFactory implements Factory<SubmitMattersPresenter> {
    private final SubmitMattersPresenterModule module;

    private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public SubmitMattersPresenterModule_ProvideSubmitMattersPresenterFactory(SubmitMattersPresenterModule submitMattersPresenterModule, Provider<OfficeAffairsApi> provider, Provider<HttpManager> provider2) {
        this.module = submitMattersPresenterModule;
        this.officeAffairsApiProvider = provider;
        this.httpManagerProvider = provider2;
    }

    public SubmitMattersPresenter get() {
        // Arguments follow the module method's order, the API first and then HttpManager; a null
        // presenter fails with NullPointerException.
        return Preconditions.checkNotNull(this.module.provideSubmitMattersPresenter(this.officeAffairsApiProvider.get(), this.httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubmitMattersPresenter> create(SubmitMattersPresenterModule submitMattersPresenterModule, Provider<OfficeAffairsApi> provider, Provider<HttpManager> provider2) {
        return new SubmitMattersPresenterModule_ProvideSubmitMattersPresenterFactory(submitMattersPresenterModule, provider, provider2);
    }

    public static SubmitMattersPresenter proxyProvideSubmitMattersPresenter(SubmitMattersPresenterModule submitMattersPresenterModule, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return submitMattersPresenterModule.provideSubmitMattersPresenter(officeAffairsApi, httpManager);
    }
}
