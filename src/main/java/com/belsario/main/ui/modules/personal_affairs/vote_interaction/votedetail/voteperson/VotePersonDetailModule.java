/*
 * Supplies the presenter and the API service for the vote-person detail component. It holds the
 * view it was built with and passes that view to each presenter it creates.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.voteperson;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class VotePersonDetailModule {

    private VotePersonDetailContract.View mView;

    public VotePersonDetailModule(VotePersonDetailContract.View mView){
        this.mView = mView;
    }

    /**
     * Scoped to the activity, so within one component the presenter is built once. The unscoped
     * API provider below creates a new Retrofit service on each call.
     */
    @PerActivity
    @Provides
    VotePersonDetailPresenter provideVotePersonPresenter(PersonalAffairsApi api, HttpManager manager){
        return new VotePersonDetailPresenter(mView,api,manager);
    }

    @Provides
    PersonalAffairsApi providePersonalApi(Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }

}
