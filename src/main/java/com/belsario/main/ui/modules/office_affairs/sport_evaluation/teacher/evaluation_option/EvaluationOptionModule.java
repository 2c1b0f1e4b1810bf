/*
 * Dagger module that builds this screen's presenter around a view supplied at construction, and a
 * PersonalAffairsApi created by Retrofit.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_option;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class EvaluationOptionModule {
    private EvaluationOptionContract.View mView;

    public EvaluationOptionModule(EvaluationOptionContract.View mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    EvaluationOptionPresenter provideEvaluationOptionPresenter(PersonalAffairsApi personalAffairsApi,
                                                               HttpManager httpManager) {
        return new EvaluationOptionPresenter(mView, personalAffairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }

}
