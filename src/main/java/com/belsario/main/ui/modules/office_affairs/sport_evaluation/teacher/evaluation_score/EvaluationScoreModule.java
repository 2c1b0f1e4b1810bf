/*
 * Supplies this screen's dependencies: two PersonalAffairsApi instances from two Retrofit clients,
 * and one activity-scoped presenter bound to the view passed to the constructor.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class EvaluationScoreModule {

    private EvaluationScoreContract.View mView;

    public EvaluationScoreModule(EvaluationScoreContract.View view) {
        mView = view;
    }
    @Provides
    @Named("ForNoEncode")
    PersonalAffairsApi provideNoEncodePersonalAffairsApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
    @Provides
    PersonalAffairsApi proEncodePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }

    @PerActivity
    @Provides
    EvaluationScorePresenter provideEvaluationScorePresenter(@Named("ForNoEncode") PersonalAffairsApi noEncodeApi,PersonalAffairsApi encodeApi, HttpManager httpHelper) {
        // The presenter receives encodeApi second and noEncodeApi third, the reverse of this
        // method's parameter order.
        return new EvaluationScorePresenter(mView, encodeApi,noEncodeApi,httpHelper);
    }
}
