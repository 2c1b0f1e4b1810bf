/*
 * Dagger module for the card screen. It holds the view it was built with and provides one
 * presenter per activity scope, plus the API interface created from the injected Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class OneCardPresenterModule {

    private OneCardContract.View view;

    public OneCardPresenterModule(OneCardContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    OneCardPresenter provideOneCardPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new OneCardPresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
