/*
 * Dagger module for the done tab. It keeps the view given at construction and, once per activity
 * scope, builds the HasBeenDoneMattersPresenter for it from an OfficeAffairsApi made by Retrofit
 * and the HttpManager.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class HasBeenDoneMattersPresenterModule {

    private HasBeenDoneMattersContract.View view;

    public HasBeenDoneMattersPresenterModule(HasBeenDoneMattersContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    HasBeenDoneMattersPresenter provideHasBeenDoneMattersPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new HasBeenDoneMattersPresenter(view, officeAffairsApi, httpManager);
    }

    /**
     * Unscoped, so each injection of OfficeAffairsApi calls Retrofit.create again.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
