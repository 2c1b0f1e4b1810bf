/*
 * Dagger module for the arrears screen that keeps the view passed to its constructor. It builds
 * the presenter from that view, a MobileLearningApi made by Retrofit and the injected HttpManager.
 * The view must be given before the component is built.
 */
package com.belsario.main.ui.modules.mobile_learning.library.arrears_information;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.MobileLearningApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ArrearsInformationPresenterModule {

    private final ArrearsInformationContract.View view;

    public ArrearsInformationPresenterModule(ArrearsInformationContract.View view) {
        this.view = view;
    }

    @Provides
    MobileLearningApi provideMobileLearningApi(Retrofit retrofit) {
        return retrofit.create(MobileLearningApi.class);
    }

    /**
     * Scoped per activity, so one component hands the same presenter to every place that injects
     * it.
     */
    @Provides
    @PerActivity
    ArrearsInformationPresenter provideArrearsInformationPresenter(MobileLearningApi mobileLearningApi, HttpManager httpManager) {
        return new ArrearsInformationPresenter(view, mobileLearningApi, httpManager);
    }
}
