/*
 * Supplies the vote details bindings: two PersonalAffairsApi instances made from different
 * Retrofit objects, and a presenter built from both APIs plus HttpManager and the view passed to
 * the constructor. The view is held from construction, so every presenter this module makes shares
 * that view.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class VoteDetailsModule {

    private VoteDetailsContract.View mView;

    public VoteDetailsModule(VoteDetailsContract.View mView) {
        this.mView = mView;
    }

    /**
     * Scoped to the component, so one component instance hands out a single presenter.
     */
    @PerActivity
    @Provides
    VoteDetailsPresenter provideVoteDetailsPresenter(PersonalAffairsApi personalAffairsApi, @Named("ForNoEncode") PersonalAffairsApi noEncodePersonalAffairsApi, HttpManager httpManager) {
        return new VoteDetailsPresenter(mView, personalAffairsApi, noEncodePersonalAffairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }

    @Provides
    @Named("ForNoEncode")
    PersonalAffairsApi provideNoEncodePersonalApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
