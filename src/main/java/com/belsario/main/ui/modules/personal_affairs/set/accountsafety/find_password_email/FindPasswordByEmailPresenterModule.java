/*
 * Supplies the presenter and the PersonalAffairsApi for the component, and holds the View passed
 * in at construction for the presenter it builds.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_email;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module class FindPasswordByEmailPresenterModule {

    private FindPasswordByEmailContract.View view;

    public FindPasswordByEmailPresenterModule(FindPasswordByEmailContract.View view){
        this.view = view;
    }

    /**
     * Scoped per activity: the component wraps this method's provider in DoubleCheck, so its
     * result is cached for that component.
     */
    @PerActivity
    @Provides
    FindPasswordByEmailPresenter provideFindPasswordByEmailPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager){
        return  new FindPasswordByEmailPresenter(view, affairsApi, httpManager);
    }


    @Provides PersonalAffairsApi affairsApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }



}
