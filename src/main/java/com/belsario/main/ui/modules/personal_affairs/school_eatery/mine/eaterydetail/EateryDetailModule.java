/*
 * Dagger module for the eatery menu screen. It passes the view given at construction to a
 * per-activity EateryDetailPresenter and creates PersonalAffairsApi from the app's Retrofit
 * instance.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class EateryDetailModule {

    private EateryDetailContract.View view;

    EateryDetailModule(EateryDetailContract.View view) {
        this.view = view;
    }

    /**
     * Scoped to the component, so every request for the presenter in one component gets the same
     * instance.
     */
    @PerActivity
    @Provides
    EateryDetailPresenter provideEateryDetailPresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
        return new EateryDetailPresenter(view, httpManager, personalAffairsApi);
    }

    /**
     * Unscoped, so each request builds a new Retrofit service proxy.
     */
    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
