/*
 * Dagger module that keeps the view given to its constructor and uses it to build the presenter
 * with an API and an HttpManager from the graph. The presenter is @PerActivity scoped, while
 * OfficeAffairsApi is unscoped, so each request for the API calls Retrofit.create again.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
class ReleaseNewsPresenterModule {
    private ReleaseNewsContract.View view;

    public ReleaseNewsPresenterModule(ReleaseNewsContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    ReleaseNewsPresenter provideReleaseNewsPresenter(OfficeAffairsApi officeAffairsApi,
                                              HttpManager httpManager) {
        return new ReleaseNewsPresenter(
                view,
                officeAffairsApi,
                httpManager);
    }
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
