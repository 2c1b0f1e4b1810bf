/*
 * Dagger module for the completed-repairs screen that supplies its presenter, bound to the view
 * given to the constructor. It also supplies an OfficeAffairsApi created by Retrofit and bound
 * under the name "has_been_repair".
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.ApplyRepairsContract;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class HasBeenRepairPresenterModule {

    private ApplyRepairsContract.View<HasBeenRepairPresenter> view;

    public HasBeenRepairPresenterModule(ApplyRepairsContract.View<HasBeenRepairPresenter> view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    HasBeenRepairPresenter provideHasBeenRepairPresenter(@Named("has_been_repair") OfficeAffairsApi api, HttpManager httpManager) {
        return new HasBeenRepairPresenter(view, api, httpManager);
    }

    @Provides
    @Named("has_been_repair")
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        // This binding is unscoped, so each request creates a new Retrofit proxy of the interface.
        return retrofit.create(OfficeAffairsApi.class);
    }

}
