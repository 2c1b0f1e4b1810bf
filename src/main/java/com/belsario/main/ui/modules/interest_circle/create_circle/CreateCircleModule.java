/*
 * Dagger module that builds the create-circle presenter around the view given at construction,
 * using a PersonalAffairsApi made by Retrofit and an HttpManager.
 */
package com.belsario.main.ui.modules.interest_circle.create_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class CreateCircleModule {

    private CreateCircleContract.View mView;

    public CreateCircleModule(CreateCircleContract.View view){
        this.mView = view;
    }

    /**
     * Scoped per activity, so each component instance holds one presenter.
     */
    @PerActivity
    @Provides
    CreateCirclePresenter provideCreateCirclePresenter(PersonalAffairsApi api, HttpManager manager){
        // The constructor takes manager, then api, then view, which differs from this method's
        // parameter order.
        return new CreateCirclePresenter(manager,api,mView);
    }

    /**
     * Unscoped, so each request creates a new API object from Retrofit.
     */
    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }
}
