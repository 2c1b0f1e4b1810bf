/*
 * Builds a HomePresenter for injection from five dependencies: two SchoolPortalApi providers, two
 * CommonApi providers and one HttpManager provider. get() takes one value from each provider,
 * passes them to the module's provideMainPresenter, and fails with the Preconditions message if
 * the module returns null. create wires the providers in. The static proxy lets a caller pass
 * dependencies that are already built and bypasses the null check.
 */
package com.belsario.main.ui.modules.common.home.home;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.CommonApi;
import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePresenterModule_ProvideMainPresenterFactory implements Factory<HomePresenter> {
    private final HomePresenterModule module;

    private final Provider<SchoolPortalApi> schoolPortalApiProvider;

    /**
     * Holds the second SchoolPortalApi source, kept apart from schoolPortalApiProvider so that
     * each reaches its own parameter of provideMainPresenter.
     */
    private final Provider<SchoolPortalApi> noEncodeSchoolPortalApiProvider;

    private final Provider<CommonApi> commonApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    /**
     * Has the same type as commonApiProvider, so only its position in the constructor and in
     * create decides which CommonApi the presenter gets as its last argument.
     */
    private final Provider<CommonApi> stringCommonApiProvider;

    public HomePresenterModule_ProvideMainPresenterFactory(HomePresenterModule module,
                                                           Provider<SchoolPortalApi> schoolPortalApiProvider,
                                                           Provider<SchoolPortalApi> noEncodeSchoolPortalApiProvider,
                                                           Provider<CommonApi> commonApiProvider,
                                                           Provider<HttpManager> httpManagerProvider,
                                                           Provider<CommonApi> stringCommonApiProvider) {
        this.module = module;
        this.schoolPortalApiProvider = schoolPortalApiProvider;
        this.noEncodeSchoolPortalApiProvider = noEncodeSchoolPortalApiProvider;
        this.commonApiProvider = commonApiProvider;
        this.httpManagerProvider = httpManagerProvider;
        this.stringCommonApiProvider = stringCommonApiProvider;
    }

    @Override
    public HomePresenter get() {
        // Every get() asks each of the five providers in parameter order. If any provider throws,
        // provideMainPresenter never runs.
        return Preconditions.checkNotNull(this.module
                        .provideMainPresenter(this.schoolPortalApiProvider.get(), this.noEncodeSchoolPortalApiProvider.get(), this.commonApiProvider.get(), this.httpManagerProvider
                                .get(), this.stringCommonApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Argument order must match the constructor exactly. Both SchoolPortalApi providers share a
     * type, and both CommonApi providers do too, so swapping either pair compiles but hands the
     * presenter the wrong API.
     */
    public static Factory<HomePresenter> create(HomePresenterModule module, Provider<SchoolPortalApi> schoolPortalApiProvider, Provider<SchoolPortalApi> noEncodeSchoolPortalApiProvider, Provider<CommonApi> commonApiProvider, Provider<HttpManager> httpManagerProvider, Provider<CommonApi> stringCommonApiProvider) {
        return new HomePresenterModule_ProvideMainPresenterFactory(module, schoolPortalApiProvider, noEncodeSchoolPortalApiProvider, commonApiProvider, httpManagerProvider, stringCommonApiProvider);
    }

    /**
     * Direct call with dependencies that are already built. The result is returned without passing
     * through Preconditions.checkNotNull.
     */
    public static HomePresenter proxyProvideMainPresenter(HomePresenterModule instance, SchoolPortalApi schoolPortalApi, SchoolPortalApi noEncodeSchoolPortalApi, CommonApi commonApi, HttpManager httpManager, CommonApi stringCommonApi) {
        return instance.provideMainPresenter(schoolPortalApi, noEncodeSchoolPortalApi, commonApi, httpManager, stringCommonApi);
    }
}
