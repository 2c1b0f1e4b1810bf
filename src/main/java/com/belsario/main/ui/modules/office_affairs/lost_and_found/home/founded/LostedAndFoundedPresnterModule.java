/*
 * Supplies the found-items presenter and the API it uses: the view given to the constructor
 * becomes the presenter's view, and the API is created from the Retrofit qualified
 * ForNoEncodeRetrofit.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class LostedAndFoundedPresnterModule {
    private LostedAndFoundedContract.View view;

    public LostedAndFoundedPresnterModule(LostedAndFoundedContract.View view) {
        this.view = view;
    }

    /**
     * PerActivity lets the component cache one presenter; the Named qualifier on the API parameter
     * has to match the one on provideOfficeAffairsApi for Dagger to resolve it.
     */
    @PerActivity
    @Provides
    LostedAndFoundedPresenter provieLostedAndFoundedPresenter(@Named("for_has_been_accepted") OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new LostedAndFoundedPresenter(view, officeAffairsApi, httpManager);
    }

    @Provides
    @Named("for_has_been_accepted")
    OfficeAffairsApi provideOfficeAffairsApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
