/*
 * Retrofit service interface for the office-side modules: Retrofit generates its implementation,
 * and each method returns an RxJava Observable that sends the HTTP request when subscribed and
 * emits the decoded Response body. Response's code says whether the call worked; paged lists nest
 * a ResponseListInfo inside it, fetched with caller-supplied start and size. Path segments group
 * it into agency tasks, files, notices, repairs, cloud notes, confessions, lost and found,
 * meetings, questionnaires, schedules, news and art votes. Paths have no leading slash, so they
 * resolve under the base URL's own path.
 */
package com.belsario.main.service;

import com.belsario.main.entity.AgencyDoSubimtInfo;
import com.belsario.main.entity.AgencyMattersDetailInfo;
import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.entity.ApplyRepairBean;
import com.belsario.main.entity.ArtVoteDetailEntity;
import com.belsario.main.entity.ArtVoteListEntity;
import com.belsario.main.entity.CloudNoteInfo;
import com.belsario.main.entity.CommonOpinionInfo;
import com.belsario.main.entity.ExpressCommentEntity;
import com.belsario.main.entity.ExpressEntity;
import com.belsario.main.entity.HomePageCourse;
import com.belsario.main.entity.HotRankEntity;
import com.belsario.main.entity.Lclx;
import com.belsario.main.entity.LostAndFoundItemInfo;
import com.belsario.main.entity.MeetingDetailData;
import com.belsario.main.entity.MeetingManagementInfo;
import com.belsario.main.entity.NewsInfo;
import com.belsario.main.entity.NewsTabInfo;
import com.belsario.main.entity.NoteLabelInfo;
import com.belsario.main.entity.NoticeDetailData;
import com.belsario.main.entity.NoticeListInfo;
import com.belsario.main.entity.NoticeTypeData;
import com.belsario.main.entity.PersonVoteEntity;
import com.belsario.main.entity.ProcessFlowData;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.entity.Response;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.entity.ScheduleManagementInfo;
import com.belsario.main.entity.TermWeekInfo;
import com.belsario.main.entity.WithDrawInfo;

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

public interface OfficeAffairsApi {
    /**
     * Typical paged call: start, size and method are strings sent as query parameters, and
     * Retrofit leaves out any that are null. For example start "0", size "20" and a null method
     * produce only start=0&size=20.
     */
    @GET("zftal-mobile/agency/agencyHttp_getOaTaskListForTodoOrDoneOrSolute.html")
    Observable<Response<ResponseListInfo<AgencyMattersItemInfo>>> getOaTaskListForTodoOrDoneOrSolute(@Query("start") String start,
                                                                                                    @Query("size") String size,
                                                                                                    @Query("method") String method);

    /**
     * Filters come as a map, one query parameter per entry; Retrofit rejects a null key or value
     * with IllegalArgumentException before sending, so an unused filter must be left out of the
     * map, not set to null.
     */
    @GET("zftal-mobile/agency/agencyHttp_getAffairsByCondition.html")
    Observable<Response<ResponseListInfo<AgencyMattersItemInfo>>> getAffairsByCondition(@QueryMap Map<String, String> params);

    @GET("zftal-mobile/agency/agencyHttp_getLclxList.html")
    Observable<Response<Lclx>> getLclxList();

    /**
     * The wire key is the lower-case tablename from the annotation, not the Java parameter name;
     * renaming the parameter changes nothing on the wire, editing the annotation string does.
     */
    @GET("zftal-mobile/agency/agencyHttp_getTableInfo.html")
    Observable<Response<AgencyMattersDetailInfo>> getTableInfo(@Query("id") String id,
                                                               @Query("tablename") String tableName);

    /**
     * Sends the same id and operation query pair as doOperationForBack; the two differ only in
     * path and in result type, AgencyDoSubimtInfo here and WithDrawInfo there.
     */
    @GET("zftal-mobile/agency/agencyHttp_doOperationForSubmit.html")
    Observable<Response<AgencyDoSubimtInfo>> doOperationForSubmit(@Query("id") String id,
                                                                  @Query("operation") String operation);

    @GET("zftal-mobile/agency/agencyHttp_doOperationForBack.html")
    Observable<Response<WithDrawInfo>> doOperationForBack(@Query("id") String id,
                                                          @Query("operation") String operation);

    @FormUrlEncoded
    @POST("zftal-mobile/agency/agencyHttp_excuTaskForFlow.html")
    Observable<Response<String>> excuTaskForFlow(@Field("taskId") String taskId,
                                                 @Field("opertype") String opertype);

    /**
     * comment goes through form encoding, so spaces and non-ASCII text need no escaping by the
     * caller.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/agency/agencyHttp_doBackFlow.html")
    Observable<Response<String>> doBackFlow(@Field("isDid") String isDid,
                                            @Field("wjid") String wjid,
                                            @Field("comment") String comment);

    @GET("zftal-mobile/agency/agencyHttp_getFlowInfo.html")
    Observable<Response<ProcessFlowData>> getFlowInfo(@Query("id") String id);

    @GET("zftal-mobile/agency/agencyHttp_getLdcyyjbList.html")
    Observable<Response<CommonOpinionInfo>> getLdcyyjbList();

    /**
     * All fields come from the caller's map; the keys are the wire names, so this interface does
     * not fix what the submission carries, and a null key or value makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/agency/agencyHttp_doSubmitFlowone.html")
    Observable<Response<String>> doSubmitFlowone(@FieldMap Map<String, String> fields);

    /**
     * The password is sent in the form body of a POST rather than in the URL.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/agency/agencyHttp_checkPassword.html")
    Observable<Response<String>> checkPassword(@Field("password") String password);

    /**
     * Takes id under the file path; PersonalAffairsApi has a method of the same name that takes
     * fileId under the email path, and the two are separate endpoints.
     */
    @GET("zftal-mobile/file/fileHttp_getFileModel.html")
    Observable<Response<String>> getFileModel(@Query("id") String id);

    @GET("zftal-mobile/notice/noticeHttp_getNoticeTypeInfo.html")
    Observable<Response<NoticeTypeData>> getNoticeTypeInfo();

    /**
     * type is sent as is, alongside the same string start and size paging as the task list.
     */
    @GET("zftal-mobile/notice/noticeHttp_getNoticeList.html")
    Observable<Response<ResponseListInfo<NoticeListInfo>>> getNoticeList(@Query("type") String type,
                                                                         @Query("start") String start,
                                                                         @Query("size") String size);

    @GET("zftal-mobile/notice/noticeHttp_getNoticeDetail.html")
    Observable<Response<NoticeDetailData>> getNoticeDetail(@Query("id") String id);

    /**
     * Five query parameters, and unlike most list calls the payload is ApplyRepairBean itself, not
     * a ResponseListInfo, so no overed end flag comes from this signature.
     */
    @GET("zftal-mobile/repair/repairHttp_getRepairesListInfo.html")
    Observable<Response<ApplyRepairBean>> getRepairesListInfo(@Query("userId") String userId,
                                                              @Query("start") String start,
                                                              @Query("size") String size,
                                                              @Query("status") String status,
                                                              @Query("flag") String flag);

    /**
     * satisfaction is a string field, so any numeric rating is formatted by the caller.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/repair/repairHttp_submitRepairComment.html")
    Observable<Response<String>> submitRepairComment(@Field("cardNo") String cardNo,
                                                     @Field("fId") String fId,
                                                     @Field("context") String context,
                                                     @Field("satisfaction") String satisfaction);

    @GET("zftal-mobile/cloudNote/cloudNoteHttp_getCloudNoteList.html")
    Observable<Response<ResponseListInfo<CloudNoteInfo>>> getCloudNoteList(@Query("start") String start,
                                                                           @Query("size") String size);

    /**
     * Multipart POST built only from the map: each key becomes a part name and each RequestBody
     * its content, so plain text must first be wrapped in a RequestBody. Retrofit rejects a null
     * key or value, and OkHttp refuses to build a multipart body with no parts, so an empty map
     * fails.
     */
    @Multipart
    @POST("zftal-mobile/cloudNote/cloudNoteHttp_submitCloudNote.html")
    Observable<Response<String>> submitCloudNote(@PartMap() Map<String, RequestBody> params);

    /**
     * The token goes as an explicit apptoken query parameter here, next to the note id.
     */
    @GET("zftal-mobile/cloudNote/cloudNoteHttp_getCloudNoteDetail.html")
    Observable<Response<CloudNoteInfo>> getCloudNoteDetail(@Query("id") String id,
                                                           @Query("apptoken") String apptoken);

    @Multipart
    @POST("zftal-mobile/cloudNote/cloudNoteHttp_updateCloudNote.html")
    Observable<Response<String>> updateCloudNote(@PartMap() Map<String, RequestBody> params);

    @GET("zftal-mobile/cloudNote/cloudNoteHttp_getNoteLabelList.html")
    Observable<Response<List<NoteLabelInfo>>> getNoteLabelList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("zftal-mobile/cloudNote/cloudNoteHttp_saveNoteLabel.html")
    Observable<Response<String>> saveNoteLabel(@Field("id") String id,
                                               @Field("name") String name);

    /**
     * start and size are ints here, where most paged calls take strings; Retrofit writes them with
     * toString, so start 0 and size 10 give start=0&size=10, the same as the string form. Being
     * primitives they can never be null and are always sent.
     */
    @GET("zftal-mobile/confession/confessionHttp_getConfessInfo.html")
    Observable<Response<ResponseListInfo<ExpressEntity>>> getConfessInfo(@Query("keyword") String keyword,
                                                                         @Query("sex") String sex,
                                                                         @Query("start") int start,
                                                                         @Query("size") int size);

    @GET("zftal-mobile/confession/confessionHttp_getCommentList.html")
    Observable<Response<ResponseListInfo<ExpressCommentEntity>>> getCommentList(@Query("expressId") String expressId,
                                                                                @Query("start") int start,
                                                                                @Query("size") int size);

    @FormUrlEncoded
    @POST("zftal-mobile/confession/confessionHttp_submitClickStars.html")
    Observable<Response<String>> submitClickStars(@Field("commentId") String commentId);

    /**
     * A null replyId is left out of the form body; isAnonymous is a string field, not a boolean.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/confession/confessionHttp_submitComment.html")
    Observable<Response<String>> submitComment(@Field("expressId") String expressId,
                                               @Field("content") String content,
                                               @Field("replyId") String replyId,
                                               @Field("isAnonymous") String isAnonymous);

    /**
     * Text fields go in the part map and files in the list, added after the map entries in list
     * order. An empty list adds no file parts; the request still builds as long as the map gives
     * at least one part.
     */
    @Multipart
    @POST("zftal-mobile/confession/confessionHttp_submitConfession.html")
    Observable<Response<String>> submitConfession(@PartMap() Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    /**
     * Six string query parameters; any null one, including the explicit apptoken, is left out of
     * the URL.
     */
    @GET("zftal-mobile/lostFound/lostFoundHttp_getLostAndFoundListInfo.html")
    Observable<Response<ResponseListInfo<LostAndFoundItemInfo>>> getLostAndFoundListInfo(@Query("start") String start,
                                                                                         @Query("size") String size,
                                                                                         @Query("type") String type,
                                                                                         @Query("keyword") String keyword,
                                                                                         @Query("userId") String userId,
                                                                                         @Query("apptoken") String apptoken);

    @FormUrlEncoded
    @POST("zftal-mobile/lostFound/lostFoundHttp_submitLosser.html")
    Observable<Response<String>> submitLosser(@Field("lossId") String lossId,
                                              @Field("lossuser") String lossuser);

    @Multipart
    @POST("zftal-mobile/lostFound/lostFoundHttp_submitLostAndFound.html")
    Observable<Response<String>> submitLostAndFound(@PartMap() Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    @GET("zftal-mobile/meeting/meetingHttp_getMeetingList.html")
    Observable<Response<ResponseListInfo<MeetingManagementInfo>>> getMeetingList(@Query("start") String start,
                                                                                 @Query("size") String size,
                                                                                 @Query("type") String type);

    @GET("zftal-mobile/meeting/meetingHttp_getMeetingDetail.html")
    Observable<Response<MeetingDetailData>> getMeetingDetail(@Query("id") String id);

    @GET("zftal-mobile/questionnaire/questionnaireHttp_getQuestionnaireList.html")
    Observable<Response<ResponseListInfo<QuestionnaireItemInfo>>> getQuestionnaireList(@Query("start") String start,
                                                                                      @Query("size") String size);

    @GET("zftal-mobile/questionnaire/questionnaireHttp_getQuestionnaireDetail.html")
    Observable<Response<QuestionnaireItemInfo>> getQuestionnaireDetail(@Query("id") String id);

    /**
     * The whole questionnaire travels as one string field, so the caller serializes it beforehand;
     * endTime is also plain text with no format enforced here.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/questionnaire/questionnaireHttp_publishQuestionnaire.html")
    Observable<Response<String>> publishQuestionnaire(@Field("questionnaire") String questionnaire,
                                                      @Field("endTime") String endTime);

    /**
     * answers is likewise one string field holding every answer for the questionnaire id.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/questionnaire/questionnaireHttp_submitQuestionnaire.html")
    Observable<Response<String>> submitQuestionnaire(@Field("id") String id,
                                                     @Field("answers") String answers);

    @GET("zftal-mobile/schedule/scheduleHttp_getTermWeek.html")
    Observable<Response<List<TermWeekInfo>>> getTermWeek();

    /**
     * getScheduleList and getCourseList share the date query key and both return full lists, not
     * pages, so one date string can drive both requests.
     */
    @GET("zftal-mobile/schedule/scheduleHttp_getScheduleList.html")
    Observable<Response<List<ScheduleManagementInfo>>> getScheduleList(@Query("date") String date);

    @GET("zftal-mobile/schedule/scheduleHttp_getCourseList.html")
    Observable<Response<List<HomePageCourse>>> getCourseList(@Query("date") String date);

    @GET("zftal-mobile/news/newsHttp_getNewsTab.html")
    Observable<Response<List<NewsTabInfo>>> getNewsTab();

    @GET("zftal-mobile/news/newsHttp_getNewsList.html")
    Observable<Response<ResponseListInfo<NewsInfo>>> getNewsList(@Query("catalogcode") String catalogcode,
                                                                 @Query("start") String start,
                                                                 @Query("size") String size);

    @GET("zftal-mobile/artVote/artVoteHttp_getArtVoteList.html")
    Observable<Response<ResponseListInfo<ArtVoteListEntity>>> getArtVoteList(@Query("start") String start,
                                                                             @Query("size") String size);

    @GET("zftal-mobile/artVote/artVoteHttp_getArtVoteDetail.html")
    Observable<Response<ArtVoteDetailEntity>> getArtVoteDetail(@Query("id") String id);

    /**
     * Paged ranking with three extra filters; a null personname is omitted from the query rather
     * than sent empty.
     */
    @GET("zftal-mobile/artVote/artVoteHttp_getDefaultRankList.html")
    Observable<Response<ResponseListInfo<PersonVoteEntity>>> getDefaultRankList(@Query("start") String start,
                                                                                @Query("size") String size,
                                                                                @Query("userid") String userid,
                                                                                @Query("bollotId") String bollotId,
                                                                                @Query("personname") String personname);

    @GET("zftal-mobile/artVote/artVoteHttp_getHotRankList.html")
    Observable<Response<HotRankEntity>> getHotRankList(@Query("id") String id);

    @FormUrlEncoded
    @POST("zftal-mobile/artVote/artVoteHttp_putPersonVoteStatus.html")
    Observable<Response<String>> putPersonVoteStatus(@Field("ballotId") String ballotId,
                                                     @Field("personId") String personId,
                                                     @Field("userId") String userId);
}
