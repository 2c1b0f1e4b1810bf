/*
 * Dagger module for the borrow screen. It holds the view passed to its constructor and builds
 * BorrowInformationPresenter from that view, a MobileLearningApi made by Retrofit and the injected
 * HttpManager.
 */
package com.belsario.main.ui.modules.mobile_learning.library.borrow_information;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.MobileLearningApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class BorrowInformationPresenterModule {

    private final BorrowInformationContract.View view;

    public BorrowInformationPresenterModule(BorrowInformationContract.View view) {
        this.view = view;
    }

    @Provides
    MobileLearningApi provideMobileLearningApi(Retrofit retrofit) {
        return retrofit.create(MobileLearningApi.class);
    }

    /**
     * Per-activity scope, so each built component supplies a single presenter.
     */
    @Provides
    @PerActivity
    BorrowInformationPresenter provideBorrowInformationPresenter(MobileLearningApi mobileLearningApi, HttpManager httpManager) {
        return new BorrowInformationPresenter(view, mobileLearningApi, httpManager);
    }
}
