/*
 * Dagger module for a digital-file tab page. It holds the fragment as the view, builds its
 * presenter once per scoped component, and creates PersonalAffairsApi from Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file.detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DigitalFileDetailPresenterModule {

    private DigitalFileDetailContract.View view;

    public DigitalFileDetailPresenterModule(DigitalFileDetailContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    DigitalFileDetailPresenter provideDigitalFileDetailPresenter(PersonalAffairsApi api, HttpManager httpManager) {
        return new DigitalFileDetailPresenter(view, api, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
