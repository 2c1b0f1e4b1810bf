/*
 * Produces OperatorListPresenter instances by resolving HttpManager and OfficeAffairsApi from
 * their providers and passing both to the module's provideOperatorListPresenter. The factory
 * itself does no caching; the component wraps it so that one presenter is kept. create builds the
 * factory. proxyProvideOperatorListPresenter calls the module method with arguments that are
 * already resolved.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperatorListModule_ProvideOperatorListPresenterFactory implements Factory<OperatorListPresenter> {
    private final OperatorListModule module;
    private final Provider<HttpManager> httpManagerProvider;
    private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

    public OperatorListModule_ProvideOperatorListPresenterFactory(OperatorListModule module, Provider<HttpManager> httpManagerProvider, Provider<OfficeAffairsApi> officeAffairsApiProvider) {
        this.module = module;
        this.httpManagerProvider = httpManagerProvider;
        this.officeAffairsApiProvider = officeAffairsApiProvider;
    }

    @Override
    public OperatorListPresenter get() {
        // HttpManager is resolved before the API. If the module returns a null presenter,
        // checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                this.module.provideOperatorListPresenter(httpManagerProvider.get(), officeAffairsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OperatorListPresenter> create(OperatorListModule module, Provider<HttpManager> httpManagerProvider, Provider<OfficeAffairsApi> officeAffairsApiProvider) {
        return new OperatorListModule_ProvideOperatorListPresenterFactory(module, httpManagerProvider, officeAffairsApiProvider);
    }

    public static OperatorListPresenter proxyProvideOperatorListPresenter(OperatorListModule instance, HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {
        return instance.provideOperatorListPresenter(httpManager, officeAffairsApi);
    }
}
