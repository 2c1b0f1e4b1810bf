/*
 * Declares the portal's HTTP endpoints for Retrofit, which builds the implementation. Each
 * method's path is resolved against the client's base URL, and each reply is parsed into the
 * shared Response wrapper around a typed payload. Most calls are GETs without parameters; a few
 * add one query parameter, and one posts a form field. The request runs when the returned
 * Observable is subscribed.
 */
package com.belsario.main.service;

import com.belsario.main.entity.AdvertInfo;
import com.belsario.main.entity.AppCenterInfo;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.entity.MyPortalInfo;
import com.belsario.main.entity.Response;
import com.belsario.main.entity.SchoolMapInfo;
import com.belsario.main.entity.TermWeekInfo;
import com.belsario.main.entity.UnReadEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SchoolPortalApi {
    @GET("zftal-mobile/portal/portalHttp_getFindAdvert.html")
    Observable<Response<List<AdvertInfo>>> getFindAdvert();

    @GET("zftal-mobile/portal/portalHttp_getFindListInfo.html")
    Observable<Response<MyPortalInfo>> getFindListInfo();

    /**
     * The keyword goes in the query string: for example, keyword "lib" gives
     * getSearchServiceList.html?keyword=lib.
     */
    @GET("zftal-mobile/portal/portalHttp_getSearchServiceList.html")
    Observable<Response<List<AppCenterItemInfo>>> getSearchServiceList(@Query("keyword") String keyword);

    @GET("zftal-mobile/portal/portalHttp_getAppCenterInfo.html")
    Observable<Response<List<AppCenterInfo>>> getAppCenterInfo();

    /**
     * This is a form-encoded POST, so the service JSON travels URL-encoded in the body as
     * serviceJson=..., not in the query.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/portal/portalHttp_submitService.html")
    Observable<Response<String>> submitService(@Field("serviceJson") String serviceJson);

    @GET("zftal-mobile/portal/portalHttp_getUnReadCount.html")
    Observable<Response<UnReadEntity>> getUnReadCount(@Query("userId") String userId);

    @GET("zftal-mobile/map/mapHttp_getSchoolMapInfo.html")
    Observable<Response<ArrayList<SchoolMapInfo>>> getSchoolMapInfo();

    @GET("zftal-mobile/map/mapHttp_getSchoolPoint.html")
    Observable<Response<ArrayList<SchoolMapInfo>>> getSchoolPoint(@Query("point") String point);

    @GET("zftal-mobile/portal/portalHttp_getMyServiceList.html")
    Observable<Response<List<AppCenterItemInfo>>> getMyServiceList();

    @GET("zftal-mobile/schedule/scheduleHttp_getTermWeek.html")
    Observable<Response<List<TermWeekInfo>>> getTermWeek();
}
