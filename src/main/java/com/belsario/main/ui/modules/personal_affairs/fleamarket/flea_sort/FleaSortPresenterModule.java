/*
 * Supplies the flea-sort presenter and its API for injection, holding the view that every
 * presenter it builds reports to.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class FleaSortPresenterModule {
    private FleaSortContract.View view;

    public FleaSortPresenterModule(FleaSortContract.View view) {
        this.view = view;
    }


    @Provides
    @PerActivity
    FleaSortPresenter provideFleaSortPresenter(@Named("ForNoEncode") PersonalAffairsApi personalAffairsApi, HttpManager manager) {
        return new FleaSortPresenter(view, personalAffairsApi, manager);
    }

    @Named("ForNoEncode")
    @Provides
    PersonalAffairsApi provideNoEncodePersonalAffairsApi(@ForNoEncodeRetrofit Retrofit retrofitForNoEncode) {
        // Retrofit builds a new implementation of the interface on each call.
        return retrofitForNoEncode.create(PersonalAffairsApi.class);
    }


}
