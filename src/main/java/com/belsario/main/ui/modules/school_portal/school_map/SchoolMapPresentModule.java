/*
 * Dagger module that builds the school map presenter from three things: the view given to its
 * constructor, a Retrofit-created SchoolPortalApi and an injected HttpManager.
 */
package com.belsario.main.ui.modules.school_portal.school_map;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.SchoolPortalApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class SchoolMapPresentModule {

    private SchoolMapContract.View view;

    public SchoolMapPresentModule(SchoolMapContract.View view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    SchoolMapPresenter provideSchoolMapPresenter(SchoolPortalApi schoolPortalApi, HttpManager httpManager) {
        return new SchoolMapPresenter(view, schoolPortalApi, httpManager);
    }

    @Provides
    SchoolPortalApi provideSchoolPortalApi(Retrofit retrofit) {
        return retrofit.create(SchoolPortalApi.class);
    }
}
