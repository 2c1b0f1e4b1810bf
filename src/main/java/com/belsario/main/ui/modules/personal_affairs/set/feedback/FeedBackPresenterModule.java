/*
 * Dagger module that gives FeedBackActivity its presenter: it holds the view handed in by the
 * activity and builds the API from the default Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FeedBackPresenterModule {

    private final FeedBackContract.View view;

    public FeedBackPresenterModule(FeedBackContract.View view) {
        this.view = view;
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }

    /**
     * One presenter per activity component, built with the view captured in the constructor.
     */
    @PerActivity
    @Provides
    FeedBackPresenter provideFeedBackPresenter(PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
        return new FeedBackPresenter(view, personalAffairsApi, httpManager);
    }
}
