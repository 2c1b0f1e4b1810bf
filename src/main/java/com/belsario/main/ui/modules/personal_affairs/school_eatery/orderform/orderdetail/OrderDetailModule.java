/*
 * Dagger module that makes the order-detail presenter for the view passed in, which
 * OrderDetailActivity supplies as its fragment, and makes PersonalAffairsApi from the app's
 * Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.orderdetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class OrderDetailModule {

    private OrderDetailContract.View view;

    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so the presenter the fragment gets through setPresenter and the one injected into
     * the activity are the same object.
     */
    @PerActivity
    @Provides
    OrderDetailPresenter proviedeOrderDetailPresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
        return new OrderDetailPresenter(view, httpManager, personalAffairsApi);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
