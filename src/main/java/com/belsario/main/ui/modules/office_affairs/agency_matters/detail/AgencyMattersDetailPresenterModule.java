/*
 * Dagger module for the matter detail screen. It keeps the view it was built with and, once per
 * activity scope, builds the AgencyMattersDetailPresenter for that view from an OfficeAffairsApi
 * made by Retrofit and the HttpManager.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AgencyMattersDetailPresenterModule {

    private AgencyMattersDetailContract.View view;

    public AgencyMattersDetailPresenterModule(AgencyMattersDetailContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    AgencyMattersDetailPresenter provideAgencyMattersDetailPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new AgencyMattersDetailPresenter(view, officeAffairsApi, httpManager);
    }

    /**
     * Unscoped, so each injection of OfficeAffairsApi calls Retrofit.create again.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
