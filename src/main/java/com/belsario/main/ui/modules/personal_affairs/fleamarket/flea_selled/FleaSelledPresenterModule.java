/*
 * Supplies the presenter and the PersonalAffairsApi to the component, passing in the view given at
 * construction; both are activity-scoped, so one component keeps a single instance of each.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class FleaSelledPresenterModule {

    private FleaSelledContract.View view;

    public FleaSelledPresenterModule(FleaSelledContract.View view) {
        this.view = view;
    }
    @PerActivity
    @Provides
    FleaSelledPresenter provideFleaSelledPresenter(PersonalAffairsApi api, HttpManager httpManager) {
        return new FleaSelledPresenter(view, httpManager, api);
    }


    @PerActivity
    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        // Retrofit builds an implementation of the PersonalAffairsApi interface.
        return retrofit.create(PersonalAffairsApi.class);
    }
}
