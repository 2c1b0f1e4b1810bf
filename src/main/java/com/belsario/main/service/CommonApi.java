/*
 * Declares HTTP endpoints as Retrofit methods, each returning an RxJava Observable that makes its
 * request when subscribed. Most results come wrapped in the shared Response envelope. Paths
 * without a scheme resolve against the Retrofit base URL, while the absolute URLs below bypass it
 * and reach other hosts. Form, query and multipart annotations decide how each argument is
 * encoded.
 */
package com.belsario.main.service;

import com.belsario.main.entity.ApplicationInfo;
import com.belsario.main.entity.LiveRoomInfo;
import com.belsario.main.entity.Response;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.entity.User;
import com.belsario.main.entity.VersionInfo;
import com.belsario.main.entity.WebCastInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommonApi {
    /**
     * Sends the credentials as form fields, so the password travels in the request body rather
     * than the URL.
     */
    @POST("zftal-mobile/commonHttp/commonHttp_login.html")
    @FormUrlEncoded
    Observable<Response<User>> login(@Field("username") String username,
                                     @Field("password") String ps,
                                     @Field("deviceId") String deviceId,
                                     @Field("strKey") String strKey);

    @GET("zftal-mobile/commonHttp/commonHttp_installsCount.html")
    Observable<Response<String>> install();

    @GET("zftal-mobile/commonHttp/commonHttp_application.html")
    Observable<Response<ApplicationInfo>> application(@Query("appreason") String reason);

    @GET("zftal-mobile/commonHttp/commonHttp_getResultByUserid.html")
    Observable<Response<ApplicationInfo>> getResultByUserid();

    /**
     * Paging values are passed as strings, and Retrofit omits a query parameter whose value is
     * null, so a null anchorName sends no filter.
     */
    @GET("zftal-mobile/commonHttp/commonHttp_getWebcastsList.html")
    Observable<Response<ResponseListInfo<WebCastInfo>>> getWebcastsList(@Query("start") String start, @Query("size") String size, @Query("anchorname") String anchorName);

    /**
     * Each map entry becomes a part named by its key, while the unnamed file part must already
     * carry its own name, as built with MultipartBody.Part.
     */
    @Multipart
    @POST("zftal-mobile/commonHttp/commonHttp_updateWebcastForUser.html")
    Observable<Response<LiveRoomInfo>> updateRoom(@PartMap() Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Has the same request shape as updateRoom and differs only in the endpoint path.
     */
    @Multipart
    @POST("zftal-mobile/commonHttp/commonHttp_submitWebcastForUser.html")
    Observable<Response<LiveRoomInfo>> createRoom(@PartMap() Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @GET("zftal-mobile/commonHttp/commonHttp_getWebcastsByUserid.html")
    Observable<Response<LiveRoomInfo>> getWebcastsByUserid(@QueryMap Map<String, String> params);

    @GET("zftal-mobile/commonHttp/commonHttp_updateWebcastStatusForUser.html")
    Observable<Response<LiveRoomInfo>> updateLiveState(@Query("status") String status, @Query("screenmode") String screenModel, @Query("webcastid") String id);

    @GET("zftal-mobile/commonHttp/commonHttp_findWebCastById.html")
    Observable<Response<LiveRoomInfo>> getWebCastInfo(@Query("webcastid") String id);

    /**
     * Each element of parts is added as its own part, so several files can go in one request.
     */
    @Multipart
    @POST("zftal-mobile/reportFix/reportFix_insertReportFix.html")
    Observable<Response<String>> upLoadRepairBack(@PartMap() Map<String, RequestBody> bodys, @Part List<MultipartBody.Part> parts);

    /**
     * An absolute URL, so this call ignores the base URL and goes to a separate host and port.
     */
    @GET(value = "http://portal.vendor.example:8088/zfmobile_versionMB/verify/versionCompare")
    Observable<Response<VersionInfo>> checkVersion(@QueryMap Map<String, String> params);

    @Multipart
    @POST("http://portal.vendor.example:9090/zftal-mobile/commonHttp/commonHttp_submitSuggest.html")
    Observable<Response<String>> upLoadFeedBack(@PartMap() Map<String, RequestBody> bodys, @Part List<MultipartBody.Part> parts);

    @FormUrlEncoded
    @POST(value = "zftal-mobile/secureCenter/secureCenterHttp_getTicketByOpenid.html")
    Observable<Response<User>> thirdPartyLogin(@Field("openid") String openid,
                                               @Field("strKey") String strKey);


    /**
     * An absolute URL on another host, so it never uses the base URL.
     */
    @POST("http://wx.campus.example//mDevice/signIn")
    @FormUrlEncoded
    Observable<Response<String>> submitSignIn(@Field("userName") String userName,
                                              @Field("signData") String signData,
                                              @Field("address") String address,
                                              @Field("location") String location,
                                              @Field("content") String content);

    /**
     * Returns the bare body rather than a Response envelope, so the Retrofit instance needs a
     * converter that can produce a plain String.
     */
    @GET(value = "http://ip.chinaz.com/getip.aspx")
    Observable<String> getCellIp();


    /**
     * Each map entry becomes a form field, and Retrofit rejects null keys or values in a FieldMap.
     */
    @POST("http://wx.campus.example//mDevice/submitDeviceInfo")
    @FormUrlEncoded
    Observable<Response<String>> submitDeviceInfo(@FieldMap Map<String, Object> fields);

    /**
     * Posts to the same URL as submitDeviceInfo, but with three fixed fields instead of a map.
     */
    @POST("http://wx.campus.example//mDevice/submitDeviceInfo")
    @FormUrlEncoded
    Observable<Response<String>> updataLocInfo(@Field("userName") String userName,
                                               @Field("phoneNumber") String number,
                                               @Field("locInfo") String info
    );

}
