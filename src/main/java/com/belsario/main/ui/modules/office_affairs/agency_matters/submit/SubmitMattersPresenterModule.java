/*
 * Dagger module for the submit screen: it keeps the view given at construction and builds the
 * presenter from it, an OfficeAffairsApi made from Retrofit and an HttpManager from the graph.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.submit;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SubmitMattersPresenterModule {

    private SubmitMattersContract.View view;

    public SubmitMattersPresenterModule(SubmitMattersContract.View view) {
        this.view = view;
    }

    /**
     * PerActivity scope: within one built component, every injection gets the same presenter.
     */
    @PerActivity
    @Provides
    SubmitMattersPresenter provideSubmitMattersPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new SubmitMattersPresenter(view, officeAffairsApi, httpManager);
    }

    /**
     * Not scoped, so each request creates a new Retrofit service proxy.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
