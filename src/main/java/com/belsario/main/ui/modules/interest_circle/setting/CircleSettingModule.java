/*
 * Supplies the settings presenter, built with the view passed in at construction, and the API
 * service created from the app's Retrofit.
 */
package com.belsario.main.ui.modules.interest_circle.setting;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * @description 圈子设置界面的Module
 */

@Module
public class CircleSettingModule {

    /**
     * Held from construction, so every presenter this module builds talks to the same view.
     */
    private CircleSettingContract.View mView;

    public CircleSettingModule(CircleSettingContract.View mView) {
        this.mView = mView;
    }

    /**
     * Scoped per activity, so one presenter instance serves the whole screen.
     */
    @Provides
    @PerActivity
    CircleSettingPresenter provideCircleSettingPresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
        return new CircleSettingPresenter(httpManager, personalAffairsApi, mView);
    }

    /**
     * Not scoped, so each request for the API calls retrofit.create again.
     */
    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
