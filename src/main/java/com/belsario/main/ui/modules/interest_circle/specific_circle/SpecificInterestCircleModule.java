/*
 * Supplies the specific-circle screen's presenter and API client to the injector; the view passed
 * to the constructor is held and handed to every presenter this module builds.
 */
package com.belsario.main.ui.modules.interest_circle.specific_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class SpecificInterestCircleModule {


    private SpecificInterestCircleContract.View mView;

    public SpecificInterestCircleModule(SpecificInterestCircleContract.View view){
        this.mView = view;
    }

    /**
     * Carries the per-activity scope, so a component of that scope keeps one presenter for its
     * lifetime instead of building one per request.
     */
    @Provides
    @PerActivity
    SpecificInterestCirclePresenter provideSpecificInterestCirclePresenter(PersonalAffairsApi personalAffairsApi, HttpManager httpManager){
        return new SpecificInterestCirclePresenter(personalAffairsApi,httpManager,mView);
    }

    /**
     * Unscoped, so each request calls retrofit.create again for a new client.
     */
    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }
}
