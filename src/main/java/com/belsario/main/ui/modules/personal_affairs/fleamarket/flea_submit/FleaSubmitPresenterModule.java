/*
 * Supplies the submit screen's bindings from a view passed in at construction. Two
 * PersonalAffairsApi bindings exist: an unqualified one scoped to the activity, and one qualified
 * @Named("ForNoEncode") built from the @ForNoEncodeRetrofit Retrofit. The presenter takes both,
 * plus HttpManager.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class FleaSubmitPresenterModule {
    private FleaSubmitContract.View view;

    public FleaSubmitPresenterModule(FleaSubmitContract.View view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    FleaSubmitPresenter provideFleaSubmitPresenter(PersonalAffairsApi api, @Named("ForNoEncode") PersonalAffairsApi noEncodeApi, HttpManager httpManager) {
        return new FleaSubmitPresenter(view, api, noEncodeApi, httpManager);
    }

    @Provides
    @PerActivity
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }

    /**
     * Unscoped, so each request for this binding creates a new proxy from the no-encode Retrofit.
     */
    @Provides
    @Named("ForNoEncode")
    PersonalAffairsApi provideNoEncodePersonalAffarisApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
