/*
 * Supplies the screen's presenter and its API. The view passed at construction goes to each
 * presenter this module builds, and the API is a Retrofit-created implementation of
 * PersonalAffairsApi.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.student;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class StudentQueryModule {
    StudentQueryContract.View mView;

    public StudentQueryModule(StudentQueryContract.View view) {
        mView = view;
    }

    /**
     * The scope ties the presenter to the component, so one component yields one presenter.
     */
    @PerActivity
    @Provides
    StudentQueryPresenter provideStudentQueryPresenter(PersonalAffairsApi personalAffairsApi, HttpManager httpManager){
        return new StudentQueryPresenter(mView,personalAffairsApi,httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit){
        // Unscoped, so each request for the API calls retrofit.create again.
        return retrofit.create(PersonalAffairsApi.class);
    }
}
