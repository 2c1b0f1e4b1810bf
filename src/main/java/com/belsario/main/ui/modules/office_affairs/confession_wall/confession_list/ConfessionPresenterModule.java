/*
 * Supplies the confession presenter, built around the view given to the constructor, and the
 * OfficeAffairsApi it calls, created from Retrofit.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ConfessionPresenterModule {

    private ConfessionContract.View view;

    public ConfessionPresenterModule(ConfessionContract.View view) {
        this.view = view;
    }

    /**
     * Scoped per activity, so one component hands out one presenter.
     */
    @Provides
    @PerActivity
    ConfessionPresenter provideConfessionPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager){
        return new ConfessionPresenter(view,officeAffairsApi,httpManager);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit){
        return retrofit.create(OfficeAffairsApi.class);
    }
}
