/*
 * Supplies the presenter and the two PersonalAffairsApi instances it needs. One API is built from
 * the default Retrofit and the other from the @ForNoEncodeRetrofit one, and @Named("ForNoEncode")
 * tells them apart. The module holds the view passed in by the fragment and hands it to the
 * presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class FleaMarketPresenterModule {

    private FleaMarketContract.View view;

    public FleaMarketPresenterModule(FleaMarketContract.View view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    FleaMarketPresenter provideFleaMarketPresenter(
                                                   PersonalAffairsApi personalAffairsApi,
                                                   @Named("ForNoEncode") PersonalAffairsApi noEncodePersonalAffairsApi,
                                                   HttpManager httpManager) {
        return new FleaMarketPresenter(view,
                httpManager, personalAffairsApi, noEncodePersonalAffairsApi);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }


    @Provides
    @Named("ForNoEncode")
    PersonalAffairsApi provideNoEncodePersonalAffarisApi(@ForNoEncodeRetrofit Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }

}
