/*
 * Turns a Retrofit instance from its provider into an OfficeAffairsApi through AnnouncementMoudle.
 * A static proxy serves callers that already hold Retrofit.
 */
package com.belsario.main.ui.modules.office_affairs.announcement;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 功能：通知公告
 */
public final class AnnouncementMoudle_ProvideOfficeAffairsApiFactory
        implements Factory<OfficeAffairsApi> {
    private final AnnouncementMoudle module;

    private final Provider<Retrofit> retrofitProvider;

    public AnnouncementMoudle_ProvideOfficeAffairsApiFactory(
            AnnouncementMoudle module, Provider<Retrofit> retrofitProvider) {

        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OfficeAffairsApi get() {
        // Each get fetches Retrofit again and calls the module anew, which runs retrofit.create
        // again. A null from the module throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideOfficeAffairsApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfficeAffairsApi> create(
            AnnouncementMoudle module, Provider<Retrofit> retrofitProvider) {
        return new AnnouncementMoudle_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
    }

    /**
     * Returns the module's result without the null check.
     */
    public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
            AnnouncementMoudle instance, Retrofit retrofit) {
        return instance.provideOfficeAffairsApi(retrofit);
    }
}
