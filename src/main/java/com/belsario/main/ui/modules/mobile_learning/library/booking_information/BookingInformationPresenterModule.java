/*
 * Dagger module for the booking screen. It keeps the view given to its constructor and uses it,
 * together with a MobileLearningApi made by Retrofit and the injected HttpManager, to build
 * BookingInformationPresenter.
 */
package com.belsario.main.ui.modules.mobile_learning.library.booking_information;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.MobileLearningApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class BookingInformationPresenterModule {

    private final BookingInformationContract.View view;

    public BookingInformationPresenterModule(BookingInformationContract.View view) {
        this.view = view;
    }

    @Provides
    MobileLearningApi provideMobileLearningApi(Retrofit retrofit) {
        return retrofit.create(MobileLearningApi.class);
    }

    /**
     * Per-activity scope: one presenter for each component that is built.
     */
    @Provides
    @PerActivity
    BookingInformationPresenter provideBookingInformationPresenter(MobileLearningApi mobileLearningApi, HttpManager httpManager) {
        return new BookingInformationPresenter(view, mobileLearningApi, httpManager);
    }
}
