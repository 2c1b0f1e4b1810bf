/*
 * Supplies the answering screen's presenter, bound to the view given at construction, and an
 * OfficeAffairsApi made from the app's Retrofit.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class JoinQuestionnairePresenterModule {

    private JoinQuestionnaireContract.View view;

    public JoinQuestionnairePresenterModule(JoinQuestionnaireContract.View view) {
        this.view = view;
    }

    /**
     * Scoped per activity, so one component returns the same presenter each time it is asked. The
     * API below is unscoped and is created anew for each request.
     */
    @PerActivity
    @Provides
    JoinQuestionnairePresenter provideJoinQuestionnairePresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new JoinQuestionnairePresenter(view, officeAffairsApi, httpManager);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
