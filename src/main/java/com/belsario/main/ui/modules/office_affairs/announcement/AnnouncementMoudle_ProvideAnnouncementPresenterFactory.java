/*
 * Creates an AnnouncementPresenter by pulling an HttpManager and an OfficeAffairsApi from their
 * providers and passing them to AnnouncementMoudle. get checks the result for null. create wraps
 * the given providers in a new factory, and the static proxy calls the module with ready values.
 */
package com.belsario.main.ui.modules.office_affairs.announcement;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 功能：通知公告
 */
public final class AnnouncementMoudle_ProvideAnnouncementPresenterFactory
        implements Factory<AnnouncementPresenter> {
    private final AnnouncementMoudle module;

    private final Provider<HttpManager> httpManagerProvider;

    private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

    public AnnouncementMoudle_ProvideAnnouncementPresenterFactory(
            AnnouncementMoudle module,
            Provider<HttpManager> httpManagerProvider,
            Provider<OfficeAffairsApi> officeAffairsApiProvider) {
        this.module = module;
        this.httpManagerProvider = httpManagerProvider;
        this.officeAffairsApiProvider = officeAffairsApiProvider;
    }

    @Override
    public AnnouncementPresenter get() {
        // HttpManager is fetched before the API because of argument order. Each get builds a new
        // presenter unless the caller caches this factory, and a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAnnouncementPresenter(
                        httpManagerProvider.get(), officeAffairsApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AnnouncementPresenter> create(
            AnnouncementMoudle moudle,
            Provider<HttpManager> httpManagerProvider,
            Provider<OfficeAffairsApi> officeAffairsApiProvider) {
        return new AnnouncementMoudle_ProvideAnnouncementPresenterFactory(
                moudle, httpManagerProvider, officeAffairsApiProvider);
    }

    /**
     * Returns the module's result with no null check, unlike get.
     */
    public static AnnouncementPresenter proxyProvideAnnouncementPresenter(
            AnnouncementMoudle instance, HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {
        return instance.provideAnnouncementPresenter(httpManager, officeAffairsApi);
    }
}
