/*
 * Presenter that fetches the reader's bookings through HttpManager and passes the outcome to its
 * view. It keeps the requests' disposables in one CompositeDisposable, which cancelRequest clears.
 * Creating it registers it with the view, so the view can call loadData only after that.
 */
package com.belsario.main.ui.modules.mobile_learning.library.booking_information;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.BookingInformationInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.MobileLearningApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Asks the library for the reader's records and hands them to the view.
 */
public class BookingInformationPresenter implements BookingInformationContract.Presenter {

    private final BookingInformationContract.View view;
    private final MobileLearningApi mobileLearningApi;
    private final HttpManager httpManager;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BookingInformationPresenter(BookingInformationContract.View view, MobileLearningApi mobileLearningApi, HttpManager httpManager) {
        this.view = view;
        this.mobileLearningApi = mobileLearningApi;
        this.httpManager = httpManager;
        // Registers itself with the view here. The view must be non-null, and until this line runs
        // the view has no presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadData() {
        // The view and the composite go to HttpManager with the call. On success the list,
        // possibly null or empty, goes straight to loadSuccess; on error the message goes to
        // loadFailure.
        httpManager.request(mobileLearningApi.getBookingInfo(), compositeDisposable, view, new CallBackListener<List<BookingInformationInfo>>() {
            @Override
            public void onSuccess(List<BookingInformationInfo> data) {
                view.loadSuccess(data);
            }

            @Override
            public void onError(String message) {
                view.loadFailure(message);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Uses clear rather than dispose, so the composite stays usable and a later loadData can
        // still add requests to it.
        compositeDisposable.clear();
    }
}
