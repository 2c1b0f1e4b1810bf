/*
 * Supplies the ranking screen's API and presenter. It holds the view given at construction, builds
 * the API from Retrofit, and builds the presenter from that view, the API and HttpManager.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class DefaultRankModule {
    private DefaultRankContract.View view;
    public DefaultRankModule(DefaultRankContract.View view){
        this.view = view ;
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit){
        return retrofit.create(OfficeAffairsApi.class);
    }

    /**
     * Scoped to the component, so each component instance has one presenter.
     */
    @PerActivity
    @Provides
    DefaultRankPresenter provideDefaultRankPresenter(OfficeAffairsApi api, HttpManager httpManager){
        return new DefaultRankPresenter(view,api,httpManager);
    }
}
