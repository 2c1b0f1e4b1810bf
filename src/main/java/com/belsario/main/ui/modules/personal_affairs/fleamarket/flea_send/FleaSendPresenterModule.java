/*
 * Supplies the flea-send presenter and the API it needs, keeping the view given at construction so
 * the presenter is tied to that view.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FleaSendPresenterModule {
    private FleaSendContract.View view;

    public FleaSendPresenterModule(FleaSendContract.View view){
        this.view = view;
    }

    @PerActivity
    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit){
        // Retrofit builds the PersonalAffairsApi implementation from the interface's annotations;
        // the scope lets one instance be shared per component.
        return retrofit.create(PersonalAffairsApi.class);
    }

    @PerActivity
    @Provides
    FleaSendPresenter provideFleaSendPresenter(PersonalAffairsApi personalAffairsApi, HttpManager httpManager){
        return new FleaSendPresenter(view,httpManager,personalAffairsApi);
    }

}
