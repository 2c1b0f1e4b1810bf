/*
 * Supplies the presenter and the API for the new-post screen, building the presenter with the view
 * given to the constructor. The presenter is @PerActivity, so there is one per component, while
 * the Retrofit API is unscoped and created anew on each request.
 */
package com.belsario.main.ui.modules.interest_circle.create_interest;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Carries the activity's fragment as the view of the presenter it provides.
 */
@Module
public class CreateInterestPostModule {

    private CreateInterestPostContract.View mView;

    public CreateInterestPostModule(CreateInterestPostContract.View view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    CreateInterestPostPresenter provideCreateInterestPostPresenter(PersonalAffairsApi api, HttpManager manager) {
        return new CreateInterestPostPresenter(manager, api, mView);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
