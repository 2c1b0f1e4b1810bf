/*
 * Dagger module that builds the repairing list's presenter around the view passed to its
 * constructor. It gives that presenter an OfficeAffairsApi created from Retrofit.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.ApplyRepairsContract;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class RepairingPresenterModule {
    private ApplyRepairsContract.View<RepairingPresenter> view;

    public RepairingPresenterModule(ApplyRepairsContract.View<RepairingPresenter> view){
        this.view=view;
    }


    @Provides @PerActivity
    RepairingPresenter provideRepairingPresenter(@Named("repairing") OfficeAffairsApi affairsApi, HttpManager httpManager){
        return new RepairingPresenter(view, affairsApi,httpManager);
    }

    /**
     * Named "repairing" so it is matched to the presenter parameter above and kept apart from the
     * "not_repaired" binding.
     */
    @Provides @Named("repairing")
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit){
        return retrofit.create(OfficeAffairsApi.class);
    }
}
