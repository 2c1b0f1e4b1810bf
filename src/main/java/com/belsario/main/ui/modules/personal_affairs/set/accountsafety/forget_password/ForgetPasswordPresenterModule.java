/*
 * Supplies the presenter bound to the view passed into the constructor, scoped so one instance
 * lives per component, and creates the PersonalAffairsApi service from the Retrofit qualified as
 * @ForNoEncodeRetrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
class ForgetPasswordPresenterModule {

    private ForgetPasswordContract.View view;

    public ForgetPasswordPresenterModule(ForgetPasswordContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    ForgetPasswordPresenter provideForgetPasswordPresenter(PersonalAffairsApi personalAffairsApi,HttpManager httpManager){
        return new ForgetPasswordPresenter(view, personalAffairsApi,httpManager);
    }

    @Provides
    PersonalAffairsApi affairsApi(@ForNoEncodeRetrofit Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }
}
