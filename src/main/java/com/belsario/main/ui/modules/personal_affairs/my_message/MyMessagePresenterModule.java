/*
 * Dagger module for the message screen. It keeps the view given at construction and builds one
 * presenter per activity scope from it, with the API interface made by the injected Retrofit
 * instance.
 */
package com.belsario.main.ui.modules.personal_affairs.my_message;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MyMessagePresenterModule {

    private MyMessageContract.View view;

    public MyMessagePresenterModule(MyMessageContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    MyMessagePresenter provideMyMessagePresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new MyMessagePresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
