/*
 * Dagger module for the recharge history list. It holds the fragment passed in as the view and
 * provides one presenter per activity scope, built with that view, the HTTP helper and an API
 * interface created from the injected Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.recharge_details;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RechargeDetailsPresenterModule {

    private RechargeDetailsContract.View view;

    public RechargeDetailsPresenterModule(RechargeDetailsContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    RechargeDetailsPresenter provideRechargeDetailsPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new RechargeDetailsPresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
