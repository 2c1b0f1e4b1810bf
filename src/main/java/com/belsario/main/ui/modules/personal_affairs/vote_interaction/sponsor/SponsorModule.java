/*
 * A module holding the view that gets passed into the presenter. It supplies a PerActivity-scoped
 * presenter and an unscoped API made from Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.sponsor;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class SponsorModule {
    SponsorContract.View mView;

    public SponsorModule(SponsorContract.View view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    SponsorPresenter provideSponsorPresenter(
            HttpManager httpManager,
            PersonalAffairsApi personalAffairsApi) {
        return new SponsorPresenter(httpManager,personalAffairsApi,mView);
    }


    /**
     * This method is unscoped, so every request for the API runs retrofit.create again and returns
     * a new proxy.
     */
    @Provides
    PersonalAffairsApi providePersonalApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
