/*
 * Dagger module for the goods-detail screen. It keeps the view it was built with and combines it
 * with an API client and an HttpManager to make the presenter. The API client comes from the
 * Retrofit instance the component supplies.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class IntegralGoodsDetailPresenterModule {

    /**
     * This view is set once in the constructor and passed to every presenter this module builds.
     */
    private IntegralGoodsDetailContract.View view;

    public IntegralGoodsDetailPresenterModule(IntegralGoodsDetailContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    IntegralGoodsDetailPresenter provideIntegralGoodsDetailPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new IntegralGoodsDetailPresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
