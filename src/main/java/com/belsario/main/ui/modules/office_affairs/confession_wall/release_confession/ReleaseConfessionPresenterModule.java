/*
 * Dagger module that holds the view it was built with, and supplies the presenter and
 * OfficeAffairsApi to the confession component. The presenter is scoped per activity, and the API
 * is created from the Retrofit instance available in the graph.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
class ReleaseConfessionPresenterModule {
    private ReleaseConfessionContract.View view;

    public ReleaseConfessionPresenterModule(ReleaseConfessionContract.View view) {
        this.view = view;
    }
    @PerActivity
    @Provides
    ReleaseConfessionPresenter provideReleaseConfessionPresenter(OfficeAffairsApi officeAffairsApi,
                                                        HttpManager httpManager) {
        return new ReleaseConfessionPresenter(view, officeAffairsApi, httpManager);
    }
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        // This binding is unscoped, so every request for the API calls retrofit.create again.
        return retrofit.create(OfficeAffairsApi.class);
    }
}
