/*
 * Dagger module for the consumption list. It keeps the fragment it was given as the view and
 * provides an activity-scoped presenter built with that view, the HTTP helper and an API interface
 * made from the injected Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.consumer_details;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ConsumerDetailsPresenterModule {

    private ConsumerDetailsContract.View view;

    public ConsumerDetailsPresenterModule(ConsumerDetailsContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    ConsumerDetailsPresenter provideConsumerDetailsPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new ConsumerDetailsPresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
