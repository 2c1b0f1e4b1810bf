/*
 * Dagger module for the to-do tab. It keeps the view it was constructed with and, once per
 * activity scope, builds that view's AgencyMattersPresenter from an OfficeAffairsApi made by
 * Retrofit and the HttpManager.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AgencyMattersPresenterModule {

    private AgencyMattersContract.View view;

    public AgencyMattersPresenterModule(AgencyMattersContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    AgencyMattersPresenter provideAgencyMattersPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new AgencyMattersPresenter(view, officeAffairsApi, httpManager);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
