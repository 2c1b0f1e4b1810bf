/*
 * Supplies the service search bindings: it keeps the view passed in and gives it to each presenter
 * it builds, and it makes a SchoolPortalApi from Retrofit. The presenter binding is @PerActivity,
 * but the API binding is unscoped, so every request for the API calls retrofit.create again.
 */
package com.belsario.main.ui.modules.school_portal.servicesearch;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.SchoolPortalApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class SearchServiceModule {

    private SearchServiceContract.View mView;

    public SearchServiceModule(SearchServiceContract.View view){
        mView = view;
    }

    @Provides
    @PerActivity
    SearchServicePresenter provideSearchServicePresenter(SchoolPortalApi api, HttpManager httpManager){
        return new SearchServicePresenter(mView,api,httpManager);
    }

    @Provides
    SchoolPortalApi provideSchoolPortalApi(Retrofit retrofit) {
        return retrofit.create(SchoolPortalApi.class);
    }
}
