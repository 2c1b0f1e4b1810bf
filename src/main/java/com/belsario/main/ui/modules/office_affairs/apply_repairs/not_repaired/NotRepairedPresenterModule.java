/*
 * Dagger module that binds the not-repaired list's presenter to the view given at construction. It
 * supplies that presenter with an OfficeAffairsApi built from the shared Retrofit instance.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.not_repaired;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.ApplyRepairsContract;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class NotRepairedPresenterModule {

    private ApplyRepairsContract.View<NotRepairedPresenter> view;

    public NotRepairedPresenterModule(ApplyRepairsContract.View<NotRepairedPresenter> view){
        this.view=view;
    }

    @Provides @PerActivity
    NotRepairedPresenter provideNotRepairedPresenter(@Named("not_repaired")OfficeAffairsApi affairsApi,HttpManager httpManager){
        return new NotRepairedPresenter(view,affairsApi,httpManager);
    }

    @Provides @Named("not_repaired")
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit){
        return retrofit.create(OfficeAffairsApi.class);
    }
}
