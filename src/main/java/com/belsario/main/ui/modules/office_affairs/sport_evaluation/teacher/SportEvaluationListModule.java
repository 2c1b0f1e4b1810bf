/*
 * Dagger module for the class list. It holds the view given by the activity and supplies the API
 * and presenter that are bound to that view.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 体育测评班级列表
 */

@Module
public class SportEvaluationListModule {
    SportEvaluationListContract.View mView;

    public SportEvaluationListModule(SportEvaluationListContract.View view) {
        mView = view;
    }

    /**
     * Scoped to the activity component, so the presenter and its setPresenter call on the view
     * happen once per component.
     */
    @PerActivity
    @Provides
    SportEvaluationListPresenter provideSportEvaluationListPresenter(PersonalAffairsApi api, HttpManager httpManager) {
        return new SportEvaluationListPresenter(mView,api,httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalApi(Retrofit retrofit){
        // Builds a Retrofit implementation of the API interface.
        return retrofit.create(PersonalAffairsApi.class);
    }
}
