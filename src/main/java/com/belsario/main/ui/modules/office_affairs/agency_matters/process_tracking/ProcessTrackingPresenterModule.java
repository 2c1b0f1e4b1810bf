/*
 * Dagger module for the flow screen. It keeps the view given at construction and, once per
 * activity scope, builds ProcessTrackingPresenter from an OfficeAffairsApi made by Retrofit and
 * the HttpManager.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.process_tracking;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ProcessTrackingPresenterModule {

    private ProcessTrackingContract.View view;

    public ProcessTrackingPresenterModule(ProcessTrackingContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    ProcessTrackingPresenter provideProcessTrackingPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new ProcessTrackingPresenter(view, officeAffairsApi, httpManager);
    }

    /**
     * Unscoped, so each injection of OfficeAffairsApi calls Retrofit.create again.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
