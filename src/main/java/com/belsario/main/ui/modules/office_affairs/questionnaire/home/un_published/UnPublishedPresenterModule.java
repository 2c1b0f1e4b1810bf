/*
 * Dagger module that builds UnPublishedPresenter around the view given to its constructor, with an
 * OfficeAffairsApi made from the app's Retrofit.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class UnPublishedPresenterModule {

    private UnPublishedContract.View view;

    public UnPublishedPresenterModule(UnPublishedContract.View view) {
        this.view = view;
    }

    /**
     * PerActivity scope gives one presenter per component, even when injected more than once.
     */
    @PerActivity
    @Provides
    UnPublishedPresenter provideUnPublishedPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new UnPublishedPresenter(view, officeAffairsApi, httpManager);
    }

    /**
     * Unscoped: each request makes a new API object with retrofit.create.
     */
    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
