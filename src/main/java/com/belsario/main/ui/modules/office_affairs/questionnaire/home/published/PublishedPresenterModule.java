/*
 * Dagger module that builds PublishedPresenter around the view given to its constructor, with an
 * OfficeAffairsApi made from the app's Retrofit.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home.published;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class PublishedPresenterModule {

    private PublishedContract.View view;

    public PublishedPresenterModule(PublishedContract.View view) {
        this.view = view;
    }

    /**
     * PerActivity scope gives one presenter per component, so repeated injection gets the same
     * instance.
     */
    @PerActivity
    @Provides
    PublishedPresenter providePublishedPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new PublishedPresenter(view, officeAffairsApi, httpManager);
    }

    /**
     * Unscoped, so each request for the API calls retrofit.create again.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
