/*
 * Supplies the vote-list screen's presenter and the office-affairs API to the vote-list component,
 * and binds the presenter to the view given at construction.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ArtListVoteModule {

    ArtVoteListContract.View mView;

    public ArtListVoteModule(ArtVoteListContract.View view) {
        mView = view;
    }

    /**
     * Scoped per activity, so one component instance hands out a single presenter.
     */
    @PerActivity
    @Provides
    ArtVoteListPresenter provideArtVoteListPresenter(HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {
        return new ArtVoteListPresenter(httpManager, officeAffairsApi, mView);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }


}
