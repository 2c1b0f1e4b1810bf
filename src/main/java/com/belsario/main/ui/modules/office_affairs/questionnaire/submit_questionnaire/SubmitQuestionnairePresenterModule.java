/*
 * Dagger module that keeps the view given to its constructor and builds the questionnaire
 * presenter around it. It also creates the OfficeAffairsApi the presenter needs from Retrofit.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.submit_questionnaire;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SubmitQuestionnairePresenterModule {

    private SubmitQuestionnaireContract.View view;

    public SubmitQuestionnairePresenterModule(SubmitQuestionnaireContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    SubmitQuestionnairePresenter provideSubmitQuestionnairePresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new SubmitQuestionnairePresenter(view, officeAffairsApi, httpManager);
    }

    /**
     * Unscoped, so each injection asks Retrofit for a new proxy.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
