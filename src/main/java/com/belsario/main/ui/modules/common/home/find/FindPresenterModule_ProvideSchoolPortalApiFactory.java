/*
 * Dagger factory that supplies SchoolPortalApi by handing a Retrofit instance from its provider to
 * the module's provideSchoolPortalApi. get resolves Retrofit on each call and rejects a null
 * result, while the static proxy calls the module directly with a given Retrofit.
 */
package com.belsario.main.ui.modules.common.home.find;

import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FindPresenterModule_ProvideSchoolPortalApiFactory
        implements Factory<SchoolPortalApi> {
    private final FindPresenterModule module;

    private final Provider<Retrofit> retrofitProvider;

    public FindPresenterModule_ProvideSchoolPortalApiFactory(
            FindPresenterModule module, Provider<Retrofit> retrofitProvider) {

        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SchoolPortalApi get() {

        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returns null.
        return Preconditions.checkNotNull(
                module.provideSchoolPortalApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SchoolPortalApi> create(
            FindPresenterModule module, Provider<Retrofit> retrofitProvider) {

        return new FindPresenterModule_ProvideSchoolPortalApiFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link FindPresenterModule#provideSchoolPortalApi(Retrofit)}.
     */
    public static SchoolPortalApi proxyProvideSchoolPortalApi(FindPresenterModule instance, Retrofit retrofit) {

        // No null check on this path, so a null from the module reaches the caller.
        return instance.provideSchoolPortalApi(retrofit);
    }
}
