/*
 * Dagger module that keeps the view passed to its constructor and supplies the presenter, built
 * from that view, the HTTP manager and the API. The presenter provider has the PerActivity scope;
 * the API provider has no scope and calls Retrofit.create each time it is asked.
 */
package com.belsario.main.ui.modules.personal_affairs.schooltimetable;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SchoolTimeTableMoudle {

    private SchoolTimeTableContract.View view;
    public SchoolTimeTableMoudle(SchoolTimeTableContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    SchoolTimeTablePresenter provideSchoolTimeTablePresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
        return new SchoolTimeTablePresenter(view, httpManager, personalAffairsApi);
    }


    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }

}
