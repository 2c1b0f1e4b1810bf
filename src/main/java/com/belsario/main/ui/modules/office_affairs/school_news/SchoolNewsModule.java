/*
 * Supplies the school news bindings. It keeps the view passed to its constructor, builds the
 * OfficeAffairsApi from Retrofit, and builds a per-activity SchoolNewsPresenter bound to that
 * view.
 */
package com.belsario.main.ui.modules.office_affairs.school_news;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SchoolNewsModule {

    SchoolNewsContract.View view;

    public SchoolNewsModule(SchoolNewsContract.View view) {

        this.view = view;
    }

    @PerActivity
    @Provides
    SchoolNewsPresenter provideSchoolNewsPresenter(HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {

        return new SchoolNewsPresenter(httpManager, officeAffairsApi, view);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairApi(Retrofit retrofit) {

        // Retrofit.create returns an implementation of the OfficeAffairsApi interface that makes
        // its HTTP calls.
        return retrofit.create(OfficeAffairsApi.class);
    }
}
