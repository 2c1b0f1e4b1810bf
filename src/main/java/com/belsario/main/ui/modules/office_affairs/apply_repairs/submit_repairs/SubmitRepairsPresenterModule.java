/*
 * Dagger module that supplies the repair screen's presenter and API. The view it keeps is passed
 * into the presenter, and the API interface is built from the injected Retrofit instance.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_repairs;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.CommonApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SubmitRepairsPresenterModule {

    private SubmitRepairsContract.View view;

    public SubmitRepairsPresenterModule(SubmitRepairsContract.View view) {
        this.view = view;
    }

    /**
     * PerActivity scope gives one presenter per component, so every injection point shares the
     * same instance.
     */
    @PerActivity
    @Provides
    SubmitRepairsPresenter provideSubmitRepairsPresenter(CommonApi commonApi,HttpManager httpManager) {
        return new SubmitRepairsPresenter(view, commonApi,httpManager);
    }

    @Provides
    CommonApi provideCommonApi(Retrofit retrofit) {
        // Unscoped, so Retrofit builds a fresh CommonApi implementation each time one is
        // requested.
        return retrofit.create(CommonApi.class);
    }
}
