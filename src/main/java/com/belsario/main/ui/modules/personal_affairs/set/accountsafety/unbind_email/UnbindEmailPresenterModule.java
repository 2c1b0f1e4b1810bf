/*
 * Supplies the presenter and PersonalAffairsApi for the unbind component. The view given to the
 * constructor is the view of every presenter this module creates.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_email;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 解绑邮箱界面的提供者 Presenter
 */
@Module
class UnbindEmailPresenterModule {
    private UnbindEmailContract.View view;

    public UnbindEmailPresenterModule(UnbindEmailContract.View view) {
        this.view = view;
    }

    /**
     * The per-activity scope, together with the component's DoubleCheck, gives one presenter per
     * component instance.
     */
    @PerActivity
    @Provides
    UnbindEmailPresenter provideUnbindEmailPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new UnbindEmailPresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi affairsApi(Retrofit retrofit) {
        // Builds the API interface from Retrofit. The method is unscoped, so create runs again on
        // each request for it.
        return retrofit.create(PersonalAffairsApi.class);
    }
}
