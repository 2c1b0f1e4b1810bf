/*
 * Dagger module for the goods search. It holds the search view and builds
 * IntegralGoodsSearchPresenter from that view, an API client created from Retrofit, and an
 * HttpManager.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_search;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class IntegralGoodsSearchPresenterModule {

    private IntegralGoodsSearchContract.View view;

    public IntegralGoodsSearchPresenterModule(IntegralGoodsSearchContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    IntegralGoodsSearchPresenter provideIntegralGoodsSearchPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        // Building the presenter also registers it with the view, because the presenter
        // constructor calls setPresenter.
        return new IntegralGoodsSearchPresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
