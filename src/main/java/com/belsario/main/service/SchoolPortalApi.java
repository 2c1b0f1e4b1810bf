package com.belsario.main.service;

import com.belsario.main.entity.AdvertInfo;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.entity.MyPortalInfo;
import com.belsario.main.entity.Response;
import com.belsario.main.entity.SchoolMapInfo;
import com.belsario.main.entity.TermWeekInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SchoolPortalApi {
    @GET("zftal-mobile/portal/portalHttp_getFindAdvert.html")
    Observable<Response<List<AdvertInfo>>> getFindAdvert();

    @GET("zftal-mobile/portal/portalHttp_getFindListInfo.html")
    Observable<Response<MyPortalInfo>> getFindListInfo();

    @GET("zftal-mobile/portal/portalHttp_getSearchServiceList.html")
    Observable<Response<List<AppCenterItemInfo>>> getSearchServiceList(@Query("keyword") String keyword);

    @GET("zftal-mobile/map/mapHttp_getSchoolMapInfo.html")
    Observable<Response<ArrayList<SchoolMapInfo>>> getSchoolMapInfo();

    @GET("zftal-mobile/map/mapHttp_getSchoolPoint.html")
    Observable<Response<ArrayList<SchoolMapInfo>>> getSchoolPoint(@Query("point") String point);

    @GET("zftal-mobile/portal/portalHttp_getMyServiceList.html")
    Observable<Response<List<AppCenterItemInfo>>> getMyServiceList();

    @GET("zftal-mobile/schedule/scheduleHttp_getTermWeek.html")
    Observable<Response<List<TermWeekInfo>>> getTermWeek();
}
