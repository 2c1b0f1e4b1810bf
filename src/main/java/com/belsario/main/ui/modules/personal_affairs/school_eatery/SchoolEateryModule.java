/*
 * A Dagger module that binds a given eatery-list view to a new presenter and supplies the Retrofit
 * service that presenter calls.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SchoolEateryModule {

    private SchoolEateryContract.View view;

    public SchoolEateryModule(SchoolEateryContract.View view) {
        this.view = view;
    }

    /**
     * Scoped per activity, so each built component holds a single presenter.
     */
    @PerActivity
    @Provides
    SchoolEateryPresenter provideSchoolEateryPresenter(PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
        return new SchoolEateryPresenter(view, personalAffairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        // Retrofit generates the service implementation from the interface's annotations.
        return retrofit.create(PersonalAffairsApi.class);
    }
}
