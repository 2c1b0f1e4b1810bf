/*
 * Supplies the query-score presenter, built around the view given to the constructor, and a
 * PersonalAffairsApi created from Retrofit.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.query_socre;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class QueryScoreModule {

    QueryScoreContract.View mView;

    public QueryScoreModule(QueryScoreContract.View view) {
        mView = view;
    }

    /**
     * Scoped per activity, so one component builds a single presenter; the API below is unscoped
     * and created anew on each request.
     */
    @PerActivity
    @Provides
    QueryScorePresenter provideQueryScorePresenter(PersonalAffairsApi personalAffairsApi, HttpManager httpHelper) {
        return new QueryScorePresenter(mView, personalAffairsApi, httpHelper);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
