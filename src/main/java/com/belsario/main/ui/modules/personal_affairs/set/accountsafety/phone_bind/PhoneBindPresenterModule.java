/*
 * Dagger module that supplies the presenter, built around the view passed to its constructor, and
 * the API object created from Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.phone_bind;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
class PhoneBindPresenterModule {

    private PhoneBindContract.View view;

    public PhoneBindPresenterModule(PhoneBindContract.View view){
        this.view = view;
    }

    /**
     * The PerActivity scope lets the component cache one presenter. affairsApi is unscoped, so
     * each call creates a new Retrofit proxy.
     */
    @PerActivity
    @Provides
    PhoneBindPresenter providePhoneBindPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager){
        return new PhoneBindPresenter(view,affairsApi,httpManager);
    }

    @Provides
    PersonalAffairsApi affairsApi(Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }
}
