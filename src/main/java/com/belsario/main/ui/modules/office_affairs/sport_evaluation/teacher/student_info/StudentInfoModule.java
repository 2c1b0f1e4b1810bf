/*
 * Supplies the presenter for the view passed to the constructor, and the API built from the shared
 * Retrofit.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.student_info;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class StudentInfoModule {

    private StudentInfoContract.View mView;

    public StudentInfoModule(StudentInfoContract.View view) {
        mView = view;
    }

    /**
     * Scoped to the activity, so the component creates this presenter once and reuses it.
     */
    @PerActivity
    @Provides
    StudentInfoPresenter provideStudentInfoPresenter(PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
        return new StudentInfoPresenter(mView, personalAffairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }


}
