/*
 * Supplies the draft screen's PersonalAffairsApi, created from Retrofit, and a DraftPresenter
 * bound to the view passed to the constructor.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.draft;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class DraftModule {

    DraftContract.View mView;

    public DraftModule(DraftContract.View view){
        mView = view;
    }

    @Provides
    PersonalAffairsApi providePersonalApi(Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }

    @Provides
    @PerActivity
    DraftPresenter provideDraftPresenter(HttpManager helper, PersonalAffairsApi personalAffairsApi) {
        return new DraftPresenter(helper, personalAffairsApi, mView);
    }
}
