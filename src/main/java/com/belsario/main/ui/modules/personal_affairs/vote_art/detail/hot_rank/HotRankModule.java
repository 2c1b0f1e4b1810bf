/*
 * Supplies the hot rank bindings: a per-activity presenter built from HttpManager, the API and the
 * view held here, and an OfficeAffairsApi made by Retrofit.create. The view given to the
 * constructor is passed to every presenter this module makes.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.hot_rank;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class HotRankModule {

    HotRankContract.View mView;

    public HotRankModule(HotRankContract.View view) {
        mView = view;
    }

    @PerActivity
    @Provides
    HotRankPresenter provideHotRankPresenter(HttpManager httpHelper, OfficeAffairsApi officeAffairsApi) {
        return new HotRankPresenter(httpHelper, officeAffairsApi, mView);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
