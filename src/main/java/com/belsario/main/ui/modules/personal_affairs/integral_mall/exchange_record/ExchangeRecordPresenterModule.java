/*
 * Dagger module for the exchange records list. It keeps the view given at construction and uses it
 * to build the presenter, which is scoped PerActivity so one component hands out a single
 * presenter. It also makes PersonalAffairsApi from Retrofit without a scope, so each injection
 * calls create again.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ExchangeRecordPresenterModule {

    private ExchangeRecordContract.View view;

    public ExchangeRecordPresenterModule(ExchangeRecordContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    ExchangeRecordPresenter provideExchangeRecordPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new ExchangeRecordPresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
