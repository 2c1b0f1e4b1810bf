/*
 * Dagger module holding the fragment as the view. It builds the PersonalAffairsApi from Retrofit,
 * and builds the presenter from HttpManager, that API and the view.
 */
package com.belsario.main.ui.modules.interest_circle.my_interest_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 我主持的兴趣圈 module
 */

@dagger.Module
public class MyInterestCircleModule {

    private MyInterestCircleContract.View mView;

    public MyInterestCircleModule(MyInterestCircleContract.View view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    MyInterestCirclePresenter provideMyInterestCirclePresenter(HttpManager mHttpManager, PersonalAffairsApi personalAffairsApi) {
        return new MyInterestCirclePresenter(mHttpManager, mView, personalAffairsApi);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
