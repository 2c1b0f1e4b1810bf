/*
 * Adapts AnnouncementDetailMoudle's API method to Dagger's Factory interface. get takes a Retrofit
 * from its provider and has the module create the OfficeAffairsApi from it.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementdetail;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AnnouncementDetailMoudle_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
    private final AnnouncementDetailMoudle module;
    private final Provider<Retrofit> retrofitProvider;

    public AnnouncementDetailMoudle_ProvideOfficeAffairsApiFactory(AnnouncementDetailMoudle module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OfficeAffairsApi get() {
        // Nothing is cached, so each get yields a fresh API object. A null from the module becomes
        // a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideOfficeAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfficeAffairsApi> create(AnnouncementDetailMoudle module, Provider<Retrofit> retrofitProvider) {
        return new AnnouncementDetailMoudle_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
    }

    /**
     * Calls the module directly with a given Retrofit, skipping the provider and the null check.
     */
    public static OfficeAffairsApi proxyProvideOfficeAffairsApi(AnnouncementDetailMoudle instance, Retrofit retrofit) {
        return instance.provideOfficeAffairsApi(retrofit);
    }
}
