/*
 * Dagger module that supplies SettingPresenter with the activity as its view. It creates the two
 * API interfaces from different Retrofit bindings: PersonalAffairsApi from the unqualified one and
 * CommonApi from the one qualified @ForNoEncodeRetrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.set;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.CommonApi;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SettingPresenterModule {

    private final SettingContract.View view;

    public SettingPresenterModule(SettingContract.View view) {
        this.view = view;
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }

    @Provides
    CommonApi provideCommonApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(CommonApi.class);
    }

    /**
     * Scoped, so setPresenter and inject hand the activity the same presenter.
     */
    @PerActivity
    @Provides
    SettingPresenter provideSettingPresenter(PersonalAffairsApi personalAffairsApi, CommonApi commonApi,
                                             HttpManager httpManager) {
        return new SettingPresenter(view, personalAffairsApi, commonApi, httpManager);
    }
}
