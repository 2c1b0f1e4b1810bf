/*
 * Gives the whole-circle injector two things: a presenter built around the view passed in, and an
 * API client built from Retrofit.
 */
package com.belsario.main.ui.modules.interest_circle.whole_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class WholeInterestCircleModule {

    /**
     * Package-visible field; every presenter this module builds is handed this same view.
     */
    WholeInterestCircleContract.View mView;

    public WholeInterestCircleModule(WholeInterestCircleContract.View view){
        this.mView = view;
    }


    /**
     * HttpManager comes first here, unlike the specific-circle module, to match this presenter's
     * constructor.
     */
    @Provides
    @PerActivity
    WholeInterestCirclePresenter provideWholeInterestCirclePresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi){
        return new WholeInterestCirclePresenter(httpManager,personalAffairsApi,mView);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }
}
