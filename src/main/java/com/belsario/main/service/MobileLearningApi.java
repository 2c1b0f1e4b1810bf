/*
 * Declares four GET endpoints for library reader records, covering reader details, borrowings,
 * bookings and arrears. None takes parameters, so any user context has to come from outside these
 * methods. Each returns an Observable of a Response envelope that wraps a list.
 */
package com.belsario.main.service;

import com.belsario.main.entity.ArrearsInformationInfo;
import com.belsario.main.entity.BookingInformationInfo;
import com.belsario.main.entity.BorrowInformationInfo;
import com.belsario.main.entity.ReaderInformationInfo;
import com.belsario.main.entity.Response;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface MobileLearningApi {
    /**
     * The paths are relative, so they resolve against the base URL of the Retrofit instance that
     * creates this interface.
     */
    @GET("zftal-mobile/webservice/newmobile/MobileHWWebService/getreader")
    Observable<Response<List<ReaderInformationInfo>>> getReaderInfo();

    @GET("zftal-mobile/webservice/newmobile/MobileHWWebService/getborrow")
    Observable<Response<List<BorrowInformationInfo>>> getBorrowInfo();

    @GET("zftal-mobile/webservice/newmobile/MobileHWWebService/getbooking")
    Observable<Response<List<BookingInformationInfo>>> getBookingInfo();

    @GET("zftal-mobile/webservice/newmobile/MobileHWWebService/getarrears")
    Observable<Response<List<ArrearsInformationInfo>>> getArrearsInfo();
}
