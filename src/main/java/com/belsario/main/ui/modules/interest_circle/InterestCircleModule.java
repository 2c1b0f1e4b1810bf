/*
 * Dagger module that holds the view given at construction and supplies the presenter, scoped with
 * PerActivity, together with the Retrofit-backed API it needs.
 */
package com.belsario.main.ui.modules.interest_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class InterestCircleModule {
    private InterestCircleContract.View mView;

    public InterestCircleModule(InterestCircleContract.View view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public InterestCirclePresenter provideInterestCirclePresenter(PersonalAffairsApi api, HttpManager manager) {
        return new InterestCirclePresenter(mView, api, manager);
    }

    /**
     * This binding is unscoped, so each injection of the API builds a new Retrofit proxy.
     */
    @Provides
    public PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
