/*
 * Dagger module for the settled tab. It holds the view given at construction and, once per
 * activity scope, creates SettlementMattersPresenter for it from an OfficeAffairsApi built by
 * Retrofit and the HttpManager.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SettlementMattersPresenterModule {

    private SettlementMattersContract.View view;

    public SettlementMattersPresenterModule(SettlementMattersContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    SettlementMattersPresenter provideSettlementMattersPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new SettlementMattersPresenter(view, officeAffairsApi, httpManager);
    }

    /**
     * Unscoped, so Retrofit.create runs again for each injection of OfficeAffairsApi.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
