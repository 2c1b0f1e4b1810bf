/*
 * Dagger module for the reader screen. It keeps the view given to its constructor and builds
 * ReaderInformationPresenter from it, a MobileLearningApi made by Retrofit and the injected
 * HttpManager.
 */
package com.belsario.main.ui.modules.mobile_learning.library.reader_information;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.MobileLearningApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ReaderInformationPresenterModule {

    private final ReaderInformationContract.View view;

    public ReaderInformationPresenterModule(ReaderInformationContract.View view) {
        this.view = view;
    }

    @Provides
    MobileLearningApi provideMobileLearningApi(Retrofit retrofit) {
        return retrofit.create(MobileLearningApi.class);
    }

    /**
     * Per-activity scope: one presenter for each built component.
     */
    @Provides
    @PerActivity
    ReaderInformationPresenter provideReaderInformationPresenter(MobileLearningApi mobileLearningApi, HttpManager httpManager) {
        return new ReaderInformationPresenter(view, mobileLearningApi, httpManager);
    }
}
