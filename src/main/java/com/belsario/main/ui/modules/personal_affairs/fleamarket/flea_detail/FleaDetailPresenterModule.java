/*
 * Dagger module that passes the detail screen's view into a new presenter and builds the
 * personal-affairs API from the shared Retrofit instance; both are scoped with @PerActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class FleaDetailPresenterModule {

    private FleaDetailContract.View view;

    public FleaDetailPresenterModule(FleaDetailContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    FleaDetailPresenter provideFleaDetailPresenter(PersonalAffairsApi api,HttpManager httpMager){
        return new FleaDetailPresenter(view,httpMager,api);
    }

    @PerActivity
    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }
}
