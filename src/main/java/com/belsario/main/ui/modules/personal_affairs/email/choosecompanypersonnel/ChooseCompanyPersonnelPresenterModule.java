/*
 * Supplies what the personnel-choosing presenter needs. It keeps the view given at construction,
 * turns the shared Retrofit into a PersonalAffairsApi, and builds an activity-scoped presenter
 * from both.
 */
package com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ChooseCompanyPersonnelPresenterModule {
    private ChooseCompanyPersonnelContract.View view;

    public ChooseCompanyPersonnelPresenterModule(ChooseCompanyPersonnelContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    ChooseCompanyPersonnelPresenter provideChooseCompanyPersonnelPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new ChooseCompanyPersonnelPresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi affairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
