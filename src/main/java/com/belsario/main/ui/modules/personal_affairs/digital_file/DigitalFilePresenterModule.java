/*
 * Dagger module for the digital-file screen. It keeps the activity as the view, builds the
 * presenter once per scoped component, and creates PersonalAffairsApi through Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DigitalFilePresenterModule {

    private DigitalFileContract.View view;

    public DigitalFilePresenterModule(DigitalFileContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    DigitalFilePresenter provideDigitalFilePresenter(PersonalAffairsApi api, HttpManager httpManager) {
        return new DigitalFilePresenter(view, api, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        // Unscoped, so each injection of the API makes a new Retrofit proxy.
        return retrofit.create(PersonalAffairsApi.class);
    }
}
