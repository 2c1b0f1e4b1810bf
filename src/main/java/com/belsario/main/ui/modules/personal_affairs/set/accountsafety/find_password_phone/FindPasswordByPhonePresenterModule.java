/*
 * Supplies two things: the presenter, scoped to the activity's component and built around the view
 * given at construction, and a PersonalAffairsApi made from the Retrofit marked
 * @ForNoEncodeRetrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_phone;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
class FindPasswordByPhonePresenterModule {

    /**
     * Held only to pass into each presenter this module creates.
     */
    private FindPasswordByPhoneContract.View view;

    public FindPasswordByPhonePresenterModule(FindPasswordByPhoneContract.View view){
        this.view = view;
    }

    @PerActivity
    @Provides
    FindPasswordByPhonePresenter provideFindPasswordByPhonePresenter(PersonalAffairsApi affairsApi,HttpManager httpManager){
        return new FindPasswordByPhonePresenter(view,affairsApi,httpManager);
    }

    @Provides
    PersonalAffairsApi affairsApi(@ForNoEncodeRetrofit Retrofit retrofit){
        // Not scoped, so every request for the API builds a fresh Retrofit implementation.
        return retrofit.create(PersonalAffairsApi.class);
    }
}
