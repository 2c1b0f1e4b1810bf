/*
 * Dagger module for the recharge screen. It keeps the view passed in and provides a presenter
 * scoped to the activity. The presenter is built with that view, the HTTP helper and an API
 * interface made from the injected Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.card_recharge;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class CardRechargePresenterModule {

    private CardRechargeContract.View view;

    public CardRechargePresenterModule(CardRechargeContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    CardRechargePresenter provideCardRechargePresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new CardRechargePresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
