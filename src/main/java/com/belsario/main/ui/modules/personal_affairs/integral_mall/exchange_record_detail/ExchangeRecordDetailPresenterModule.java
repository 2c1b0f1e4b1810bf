/*
 * Dagger module for the detail screen. It holds the view passed in and builds the presenter once
 * per PerActivity component from the API and HttpManager. Its PersonalAffairsApi provider has no
 * scope, so Retrofit creates a new instance on each injection.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ExchangeRecordDetailPresenterModule {

    private ExchangeRecordDetailContract.View view;

    public ExchangeRecordDetailPresenterModule(ExchangeRecordDetailContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    ExchangeRecordDetailPresenter provideExchangeRecordDetailPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new ExchangeRecordDetailPresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
