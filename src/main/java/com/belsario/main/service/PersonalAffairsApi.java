/*
 * Second Retrofit service interface, for personal and campus-life modules, built and used like the
 * office one: each method returns an Observable of a Response wrapper, and the request goes out
 * when the Observable is subscribed. Path segments group it into flea market, email, contacts,
 * digital files, account settings, sign-in, eatery, interest circles, votes, sport evaluation,
 * profile, points, messages, campus card and personal files. Several payload types come from UI
 * module bean packages instead of the entity package. The email calls take Map<String, Object>,
 * whose values Retrofit turns into text with toString before sending.
 */
package com.belsario.main.service;

import com.belsario.main.entity.AccountSafetyInfo;
import com.belsario.main.entity.DepListInfo;
import com.belsario.main.entity.DigitalFileDepartInfo;
import com.belsario.main.entity.DigitalFileItemInfo;
import com.belsario.main.entity.EateryInfo;
import com.belsario.main.entity.EmailDetailInfo;
import com.belsario.main.entity.EmailFirstDepInfo;
import com.belsario.main.entity.EmailInfo;
import com.belsario.main.entity.EmailSecondDepInfo;
import com.belsario.main.entity.ExchangeRecordInfo;
import com.belsario.main.entity.FirstDepInfo;
import com.belsario.main.entity.FleaDiscussDadInfo;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.FleaSort;
import com.belsario.main.entity.FoodCataListInfo;
import com.belsario.main.entity.IntegralGoodsInfo;
import com.belsario.main.entity.IntegralIncomeInfo;
import com.belsario.main.entity.IntegralRankingInfo;
import com.belsario.main.entity.MyMessageInfo;
import com.belsario.main.entity.OneCardInfo;
import com.belsario.main.entity.OneCardItemDetailsInfo;
import com.belsario.main.entity.OrderDetailInfo;
import com.belsario.main.entity.PackContactDetail;
import com.belsario.main.entity.PersonalFilesInfo;
import com.belsario.main.entity.MyPortalInfo;
import com.belsario.main.entity.Response;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.entity.ThirdPartyBindInfo;
import com.belsario.main.entity.UserAddressInfo;
import com.belsario.main.ui.modules.interest_circle.bean.CircleMemberBean;
import com.belsario.main.ui.modules.interest_circle.bean.CommentListBean;
import com.belsario.main.ui.modules.interest_circle.bean.SpecificPostBean;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.QueryScoreListBean;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.SportEvaluationListBean;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.StudentInfoEntity;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject.PhoneInfo;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.QzEntity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteCountEntity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteOptionEntity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteResultDetailEntity;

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

public interface PersonalAffairsApi {
    /**
     * getFleaSort and getFleaSchoolPlace both decode into List<FleaSort>, so one type holds both
     * the category list and the place list.
     */
    @GET("zftal-mobile/fleaMarket/fleaMarketHttp_getFleaSort.html")
    Observable<Response<List<FleaSort>>> getFleaSort();

    @GET("zftal-mobile/fleaMarket/fleaMarketHttp_getFleaSchoolPlace.html")
    Observable<Response<List<FleaSort>>> getFleaSchoolPlace();

    /**
     * Every filter comes from the map; Retrofit throws on a null key or value, so absent filters
     * must be left out. Keys are the wire names, so the caller sets the paging keys too.
     */
    @GET("zftal-mobile/fleaMarket/fleaMarketHttp_getFleaListInfo.html")
    Observable<Response<ResponseListInfo<FleaInfo>>> getFleaListInfo(@QueryMap Map<String, String> params);

    @GET("zftal-mobile/fleaMarket/fleaMarketHttp_getFleaDetailInfo.html")
    Observable<Response<FleaInfo>> getFleaDetailInfo(@Query("id") String id);

    /**
     * Returns a plain List of discussion entries for the item id, with no paging.
     */
    @GET("zftal-mobile/fleaMarket/fleaMarketHttp_getFleaDiscussInfo.html")
    Observable<Response<List<FleaDiscussDadInfo>>> getFleaDiscussInfo(@Query("id") String id);

    /**
     * commentId may be null, in which case Retrofit omits it from the form body and only id and
     * content are sent.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/fleaMarket/fleaMarketHttp_submitDiscuss.html")
    Observable<Response<String>> submitDiscuss(@Field("id") String id,
                                               @Field("content") String content,
                                               @Field("commentId") String commentId);

    /**
     * status is a string field; this call names the item id, while the two calls below name it
     * thingId.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/fleaMarket/fleaMarketHttp_fleaLikeThings.html")
    Observable<Response<String>> fleaLikeThings(@Field("id") String id,
                                                @Field("status") String status);

    @FormUrlEncoded
    @POST("zftal-mobile/fleaMarket/fleaMarketHttp_fleaChangeHasSend.html")
    Observable<Response<String>> fleaChangeHasSend(@Field("thingId") String thingId,
                                                   @Field("status") String status);

    @FormUrlEncoded
    @POST("zftal-mobile/fleaMarket/fleaMarketHttp_fleaDeleteThings.html")
    Observable<Response<String>> fleaDeleteThings(@Field("thingId") String thingId);

    /**
     * Multipart: text parts from the map, then each file part from the list in order. Map values
     * must already be RequestBody objects, and a null entry makes Retrofit throw before any
     * request is sent.
     */
    @Multipart
    @POST("zftal-mobile/fleaMarket/fleaMarketHttp_submitFleaMarket.html")
    Observable<Response<String>> submitFleaMarket(@PartMap() Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    /**
     * Query values are Objects converted with toString, so an Integer 20 becomes 20 and a Boolean
     * true becomes true; a null value is still rejected. Because the keys are known only at run
     * time, this interface does not fix which filters or paging keys the list accepts.
     */
    @GET("zftal-mobile/email/emailHttp_getEmailListInfo.html")
    Observable<Response<ResponseListInfo<EmailInfo>>> getEmailListInfo(@QueryMap Map<String, Object> params);

    /**
     * The key is messageID with this exact casing; method is passed as is.
     */
    @GET("zftal-mobile/email/emailHttp_getEmailDetailInfo.html")
    Observable<Response<EmailDetailInfo>> getEmailDetailInfo(@Query("messageID") String messageID,
                                                             @Query("method") String method);

    /**
     * deleteEmail, emailReadState, emailStarState, sendOaEmail and saveDraft all post a
     * caller-built field map of Objects, each value sent as its toString text; the interface fixes
     * only the path, so the needed keys live with the callers.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/email/emailHttp_deleteEmail.html")
    Observable<Response<String>> deleteEmail(@FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST("zftal-mobile/email/emailHttp_emailReadState.html")
    Observable<Response<String>> emailReadState(@FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST("zftal-mobile/email/emailHttp_emailStarState.html")
    Observable<Response<String>> emailStarState(@FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST("zftal-mobile/email/emailHttp_sendOaEmail.html")
    Observable<Response<String>> sendOaEmail(@FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST("zftal-mobile/email/emailHttp_saveDraft.html")
    Observable<Response<String>> saveDraft(@FieldMap Map<String, Object> fields);

    /**
     * Takes fileId under the email path; not the same endpoint as the getFileModel in
     * OfficeAffairsApi, which takes id.
     */
    @GET("zftal-mobile/email/emailHttp_getFileModel.html")
    Observable<Response<String>> getFileModel(@Query("fileId") String fileId);

    @GET("zftal-mobile/email/emailHttp_getEmailFirstDepInfo.html")
    Observable<Response<EmailFirstDepInfo>> getEmailFirstDepInfo();

    /**
     * Second level of the recipient picker, filtered by map; getDepAndUserInfoForSearch returns
     * the same EmailSecondDepInfo type, so browse and search results share one shape.
     */
    @GET("zftal-mobile/email/emailHttp_getEmailSecondDepInfo.html")
    Observable<Response<EmailSecondDepInfo>> getEmailSecondDepInfo(@QueryMap Map<String, Object> params);

    @GET("zftal-mobile/email/emailHttp_getDepAndUserInfoForSearch.html")
    Observable<Response<EmailSecondDepInfo>> getDepAndUserInfoForSearch(@Query("word") String word);

    @GET("zftal-mobile/contacts/contactsHttp_getFirstDepInfo.html")
    Observable<Response<FirstDepInfo>> getFirstDepInfo();

    /**
     * depnum and depname are lower case on the wire; sum is sent as a string, and any null one is
     * simply omitted.
     */
    @GET("zftal-mobile/contacts/contactsHttp_getDepAndUserByDepNum.html")
    Observable<Response<DepListInfo>> getDepAndUserByDepNum(@Query("depnum") String depNum,
                                                            @Query("depname") String depName,
                                                            @Query("sum") String sum);

    /**
     * Search results use DepListInfo, the same type as browsing by department number.
     */
    @GET("zftal-mobile/contacts/contactsHttp_searchDepAndUser.html")
    Observable<Response<DepListInfo>> searchDepAndUser(@Query("keyword") String keyword);

    @GET("zftal-mobile/contacts/contactsHttp_getContactDetail.html")
    Observable<Response<PackContactDetail>> getContactDetail(@Query("id") String id);

    /**
     * qsapp is sent as is beside the phone number; the result is PhoneInfo.
     */
    @GET("zftal-mobile/contacts/contactsHttp_getPhoneInfo.html")
    Observable<Response<PhoneInfo>> getPhoneInfo(@Query("phoneNumber") String phoneNumber,
                                                 @Query("qsapp") String qsapp);

    @GET("zftal-mobile/digitalFile/digitalFileHttp_getDigitalFileDepartInfo.html")
    Observable<Response<List<DigitalFileDepartInfo>>> getDigitalFileDepartInfo();

    /**
     * Paging here uses int start and size, so both are always in the URL, for example
     * start=0&size=15.
     */
    @GET("zftal-mobile/digitalFile/digitalFileHttp_getDigitalFileItemInfo.html")
    Observable<Response<ResponseListInfo<DigitalFileItemInfo>>> getDigitalFileItemInfo(@Query("sortId") String sortId,
                                                                                    @Query("start") int start,
                                                                                    @Query("size") int size);

    @GET("zftal-mobile/set/setHttp_checkBindState.html")
    Observable<Response<AccountSafetyInfo>> checkBindState();

    @GET("zftal-mobile/set/setHttp_checkThirdPartyState.html")
    Observable<Response<List<ThirdPartyBindInfo>>> checkThirdPartyState();

    /**
     * The Java parameters come in the order openId then openType, but the wire keys are openid and
     * opentype, matching the public fields of ThirdPartyBindInfo.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_bindThirdParty.html")
    Observable<Response<String>> bindThirdParty(@Field("openid") String openId,
                                                @Field("opentype") String openType);

    /**
     * Unbinding sends only the type, not the openid.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_unBindThirdParty.html")
    Observable<Response<String>> unBindThirdParty(@Field("opentype") String openType);

    /**
     * Binding an email takes two calls: this one sends account to request a code, then
     * bindingEmail sends only code, with no account field of its own.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_getActiveCodeForBindingEmail.html")
    Observable<Response<String>> getActiveCodeForBindingEmail(@Field("account") String account);

    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_bindingEmail.html")
    Observable<Response<String>> bindingEmail(@Field("code") String code);

    /**
     * Unbinding an email also takes two calls; the key is mail here against email in
     * unbindingEmail, and the second call sends the code as message.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_getActiveCodeUnbindByEmail.html")
    Observable<Response<String>> getActiveCodeUnbindByEmail(@Field("mail") String mail,
                                                            @Field("type") String type);

    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_unbindingEmail.html")
    Observable<Response<String>> unbindingEmail(@Field("email") String email,
                                                @Field("message") String message);

    /**
     * Mobile binding first requests a code for mobile, then bindingMobile repeats mobile and adds
     * msgCode.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_getVerificationCodeForBindingMobile.html")
    Observable<Response<String>> getVerificationCodeForBindingMobile(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_bindingMobile.html")
    Observable<Response<String>> bindingMobile(@Field("mobile") String mobile,
                                               @Field("msgCode") String msgCode);

    /**
     * Mobile unbinding keys on loginName in both steps; the code goes back in as verificationCode.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_getUnbindVerificationCodeForMobile.html")
    Observable<Response<String>> getUnbindVerificationCodeForMobile(@Field("loginName") String loginName,
                                                                    @Field("state") String state);

    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_unbindMobile.html")
    Observable<Response<String>> unbindMobile(@Field("loginName") String loginName,
                                              @Field("verificationCode") String verificationCode);

    /**
     * The mobile and email reset-code requests send the same three keys, account, type and
     * zjlxCode, and differ only in path.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_forgetPasswordCodeForMobile.html")
    Observable<Response<String>> forgetPasswordCodeForMobile(@Field("account") String account,
                                                             @Field("type") String type,
                                                             @Field("zjlxCode") String zjlxCode);

    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_forgetPasswordCodeForEmail.html")
    Observable<Response<String>> forgetPasswordCodeForEmail(@Field("account") String account,
                                                            @Field("type") String type,
                                                            @Field("zjlxCode") String zjlxCode);

    /**
     * Completes a reset with username, code and the new password as form fields; the account key
     * here is username, not account.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/set/setHttp_findPasswordByMobile.html")
    Observable<Response<String>> findPasswordByMobile(@Field("username") String username,
                                                      @Field("code") String code,
                                                      @Field("password") String password);

    /**
     * Same multipart shape as the other uploads, with the text map named bodys.
     */
    @Multipart
    @POST("zftal-mobile/set/setHttp_submitFeedBack.html")
    Observable<Response<String>> submitFeedBack(@PartMap() Map<String, RequestBody> bodys, @Part List<MultipartBody.Part> parts);

    /**
     * The token travels as a form field named token, unlike the apptoken key used elsewhere;
     * addScore is a string.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/signIn/signInHttp_signIn.html")
    Observable<Response<String>> signIn(@Field("addScore") String addScore,
                                        @Field("token") String token);

    /**
     * Eatery lists, orders and addresses are driven by string maps, so their keys are wire names
     * chosen by the callers.
     */
    @GET("zftal-mobile/eatery/eateryHttp_getSchoolEateryInfo.html")
    Observable<Response<ResponseListInfo<EateryInfo>>> getSchoolEateryInfo(@QueryMap Map<String, String> params);

    /**
     * The menu is a plain List of FoodCataListInfo, unpaged, selected by cardNo.
     */
    @GET("zftal-mobile/eatery/eateryHttp_getFoodList.html")
    Observable<Response<List<FoodCataListInfo>>> getEateryFoodList(@Query("cardNo") String cardNo);

    /**
     * The order is a flat string map posted as form fields; any nested items must be flattened or
     * serialized by the caller.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/eatery/eateryHttp_submitOrder.html")
    Observable<Response<String>> submitEateryOrder(@FieldMap Map<String, String> fields);

    @GET("zftal-mobile/eatery/eateryHttp_getOrderList.html")
    Observable<Response<ResponseListInfo<OrderDetailInfo>>> getEateryOrderList(@QueryMap Map<String, String> params);

    @GET("zftal-mobile/eatery/eateryHttp_getOrderDetail.html")
    Observable<Response<OrderDetailInfo>> getEateryOrderDetail(@Query("orderId") String orderId);

    @GET("zftal-mobile/eatery/eateryHttp_getAddressList.html")
    Observable<Response<ResponseListInfo<UserAddressInfo>>> getUserAddressList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("zftal-mobile/eatery/eateryHttp_addAddress.html")
    Observable<Response<String>> addUserAddress(@FieldMap Map<String, String> fields);

    /**
     * Deletion also takes a field map, so the caller decides which key carries the address id.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/eatery/eateryHttp_deleteAddress.html")
    Observable<Response<String>> deleteUserAddress(@FieldMap Map<String, String> fields);

    /**
     * Five string query parameters; null filters such as circlesName are left out of the URL.
     */
    @GET("zftal-mobile/interestCircle/interestCircleHttp_getInterestList.html")
    Observable<Response<ResponseListInfo<WholeInterestBean>>> getInterestList(@Query("start") String start,
                                                                              @Query("size") String size,
                                                                              @Query("classifyId") String classifyId,
                                                                              @Query("circlesName") String circlesName,
                                                                              @Query("type") String type);

    @GET("zftal-mobile/interestCircle/interestCircleHttp_getInterestBeanById.html")
    Observable<Response<WholeInterestBean>> getInterestBeanById(@Query("circleId") String circleId);

    @GET("zftal-mobile/interestCircle/interestCircleHttp_getSpecificCirclePostList.html")
    Observable<Response<ResponseListInfo<SpecificPostBean>>> getSpecificCirclePostList(@Query("circleId") String circleId,
                                                                                       @Query("start") String start,
                                                                                       @Query("size") String size);

    /**
     * Same method name as getCommentList in OfficeAffairsApi but on a separate interface, keyed by
     * postId and returning a plain List.
     */
    @GET("zftal-mobile/interestCircle/interestCircleHttp_getCommentList.html")
    Observable<Response<List<CommentListBean>>> getCommentList(@Query("postId") String postId);

    /**
     * Uploads one file part and returns only a String; uploadThePost takes img as a string field
     * rather than a file, so a picture reaches a post only as text the caller passes on.
     */
    @Multipart
    @POST("zftal-mobile/interestCircle/interestCircleHttp_uploadPicture.html")
    Observable<Response<String>> uploadPicture(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("zftal-mobile/interestCircle/interestCircleHttp_submitCircle.html")
    Observable<Response<String>> submitCircle(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("zftal-mobile/interestCircle/interestCircleHttp_joinCircle.html")
    Observable<Response<String>> joinCircle(@Field("circleId") String circleId);

    @FormUrlEncoded
    @POST("zftal-mobile/interestCircle/interestCircleHttp_quitCircle.html")
    Observable<Response<String>> quitCircle(@Field("circleId") String circleId);

    @FormUrlEncoded
    @POST("zftal-mobile/interestCircle/interestCircleHttp_giveThumbsUp.html")
    Observable<Response<String>> giveThumbsUp(@Field("postId") String postId);

    /**
     * pid and isAua are sent as is; a null pid is left out of the form body.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/interestCircle/interestCircleHttp_doComment.html")
    Observable<Response<String>> doComment(@Field("postId") String postId,
                                           @Field("content") String content,
                                           @Field("pid") String pid,
                                           @Field("isAua") String isAua);

    @FormUrlEncoded
    @POST("zftal-mobile/interestCircle/interestCircleHttp_topPost.html")
    Observable<Response<String>> topPost(@Field("circleId") String circleId,
                                         @Field("postId") String postId);

    /**
     * deletePost adds a type field to the circle and post ids.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/interestCircle/interestCircleHttp_deletePost.html")
    Observable<Response<String>> deletePost(@Field("circleId") String circleId,
                                            @Field("postId") String postId,
                                            @Field("type") String type);

    @FormUrlEncoded
    @POST("zftal-mobile/interestCircle/interestCircleHttp_reportThePost.html")
    Observable<Response<String>> reportThePost(@Field("reason") String reason,
                                               @Field("postId") String postId);

    /**
     * All four post fields are form strings, img included.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/interestCircle/interestCircleHttp_uploadThePost.html")
    Observable<Response<String>> uploadThePost(@Field("title") String title,
                                               @Field("content") String content,
                                               @Field("img") String img,
                                               @Field("circleId") String circleId);

    /**
     * Member list by circle and type, returned as a plain List.
     */
    @GET("zftal-mobile/interestCircle/interestCircleHttp_getCircleMemberList.html")
    Observable<Response<List<CircleMemberBean>>> getCircleMemberList(@Query("circleId") String circleId,
                                                                     @Query("type") String type);

    @FormUrlEncoded
    @POST("zftal-mobile/interestCircle/interestCircleHttp_changeCircleAdmin.html")
    Observable<Response<String>> changeCircleAdmin(@Field("circleId") String circleId,
                                                   @Field("userId") String userId);

    @FormUrlEncoded
    @POST("zftal-mobile/interestCircle/interestCircleHttp_removeBlackMember.html")
    Observable<Response<String>> removeBlackMember(@Field("circleId") String circleId,
                                                   @Field("userId") String userId);

    /**
     * The filter key is type here but voteType in getMyParticipantVoteList; each call keeps its
     * own key.
     */
    @GET("zftal-mobile/vote/voteHttp_getAllVoteList.html")
    Observable<Response<ResponseListInfo<VoteBean>>> getAllVoteList(@Query("start") String start,
                                                                    @Query("size") String size,
                                                                    @Query("type") String type,
                                                                    @Query("status") String status);

    @GET("zftal-mobile/vote/voteHttp_getMyParticipantVoteList.html")
    Observable<Response<ResponseListInfo<VoteBean>>> getMyParticipantVoteList(@Query("start") String start,
                                                                              @Query("size") String size,
                                                                              @Query("voteType") String voteType);

    @GET("zftal-mobile/vote/voteHttp_getVoteQzList.html")
    Observable<Response<List<QzEntity>>> getVoteQzList();

    /**
     * Two ways to start a vote: startVote posts a string field map, while startNewVote posts
     * multipart text parts plus file parts.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/vote/voteHttp_startVote.html")
    Observable<Response<String>> startVote(@FieldMap Map<String, String> fields);

    @Multipart
    @POST("zftal-mobile/vote/voteHttp_startNewVote.html")
    Observable<Response<String>> startNewVote(@PartMap() Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    @GET("zftal-mobile/vote/voteHttp_getVoteOptionList.html")
    Observable<Response<List<VoteOptionEntity>>> getVoteOptionList(@Query("voteId") String voteId);

    @GET("zftal-mobile/vote/voteHttp_getVoteResultList.html")
    Observable<Response<List<VoteCountEntity>>> getVoteResultList(@Query("voteId") String voteId);

    /**
     * The payload is an untyped Map<String, Object>, so its values arrive as whatever the
     * configured converter produces and callers must cast them.
     */
    @GET("zftal-mobile/vote/voteHttp_getVoteResultGroupInfo.html")
    Observable<Response<Map<String, Object>>> getVoteResultGroupInfo(@Query("voteId") String voteId);

    @GET("zftal-mobile/vote/voteHttp_getVoteResultPersonList.html")
    Observable<Response<List<VoteResultDetailEntity>>> getVoteResultPersonList(@Query("voteId") String voteId);

    /**
     * All chosen options travel in one string field, optionJsonStr, built by the caller.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/vote/voteHttp_participantVote.html")
    Observable<Response<String>> participantVote(@Field("optionJsonStr") String optionJsonStr,
                                                 @Field("userId") String userId,
                                                 @Field("voteId") String voteId);

    /**
     * voteIsDraft is a string field, not a boolean.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/vote/voteHttp_submitDraftVote.html")
    Observable<Response<String>> submitDraftVote(@Field("voteId") String voteId,
                                                 @Field("voteIsDraft") String voteIsDraft);

    @GET("zftal-mobile/sport/sportHttp_getEvaluationClassList.html")
    Observable<Response<ResponseListInfo<SportEvaluationListBean>>> getEvaluationClassList(@Query("start") String start,
                                                                                           @Query("size") String size);

    /**
     * Paged score list with three extra string filters.
     */
    @GET("zftal-mobile/sport/sportHttp_getClassScoreList.html")
    Observable<Response<ResponseListInfo<QueryScoreListBean>>> getClassScoreList(@Query("start") String start,
                                                                                 @Query("size") String size,
                                                                                 @Query("testType") String testType,
                                                                                 @Query("classId") String classId,
                                                                                 @Query("sportType") String sportType);

    @GET("zftal-mobile/sport/sportHttp_getStudentInfo.html")
    Observable<Response<StudentInfoEntity>> getStudentInfo(@Query("schoolNumber") String schoolNumber);

    @GET("zftal-mobile/sport/sportHttp_getStudentListByClassId.html")
    Observable<Response<List<StudentInfoEntity>>> getStudentListByClassId(@Query("classId") String classId);

    /**
     * The score info comes back as a raw String inside Response; this interface does not parse it.
     */
    @GET("zftal-mobile/sport/sportHttp_getStudentScoreInfo.html")
    Observable<Response<String>> getStudentScoreInfo(@Query("studentId") String studentId,
                                                     @Query("semesterId") String semesterId);

    /**
     * All grades go in one string field named params, built by the caller.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/sport/sportHttp_submitStudentTypeGrade.html")
    Observable<Response<String>> submitStudentTypeGrade(@Field("params") String params);

    @GET("zftal-mobile/mine/mineHttp_getMineInfo.html")
    Observable<Response<MyPortalInfo>> getMineInfo();

    /**
     * The token is sent as its own multipart part named apptoken, not as a query parameter, so the
     * caller wraps it in a RequestBody; the file part keeps the name and filename set when the
     * caller built it.
     */
    @Multipart
    @POST("zftal-mobile/mine/mineHttp_uploadHeadPicture.html")
    Observable<Response<String>> uploadHeadPicture(@Part("apptoken") RequestBody apptoken, @Part MultipartBody.Part file);

    @GET("zftal-mobile/integral/integralHttp_getIntegralGoodsList.html")
    Observable<Response<ResponseListInfo<IntegralGoodsInfo>>> getIntegralGoodsList(@Query("start") String start,
                                                                                  @Query("size") String size,
                                                                                  @Query("goodsName") String goodsName);

    @GET("zftal-mobile/integral/integralHttp_getIntegralGoodsDetail.html")
    Observable<Response<IntegralGoodsInfo>> getIntegralGoodsDetail(@Query("id") String id);

    /**
     * amount is a string field, so the caller formats the quantity.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/integral/integralHttp_exchangeIntegralGoods.html")
    Observable<Response<String>> exchangeIntegralGoods(@Field("goodsId") String goodsId,
                                                       @Field("amount") String amount);

    @GET("zftal-mobile/integral/integralHttp_getExchangeRecordList.html")
    Observable<Response<ResponseListInfo<ExchangeRecordInfo>>> getExchangeRecordList(@Query("start") String start,
                                                                                    @Query("size") String size);

    @GET("zftal-mobile/integral/integralHttp_getExchangeRecordDetail.html")
    Observable<Response<ExchangeRecordInfo>> getExchangeRecordDetail(@Query("id") String id);

    @GET("zftal-mobile/integral/integralHttp_getIntegralIncomeList.html")
    Observable<Response<ResponseListInfo<IntegralIncomeInfo>>> getIntegralIncomeList(@Query("start") String start,
                                                                                    @Query("size") String size);

    @GET("zftal-mobile/integral/integralHttp_getIntegralRanking.html")
    Observable<Response<ResponseListInfo<IntegralRankingInfo>>> getIntegralRanking(@Query("start") String start,
                                                                                  @Query("size") String size);

    @GET("zftal-mobile/message/messageHttp_getMyMessageList.html")
    Observable<Response<ResponseListInfo<MyMessageInfo>>> getMyMessageList(@Query("start") String start,
                                                                          @Query("size") String size);

    @GET("zftal-mobile/oneCard/oneCardHttp_getAccountBalance.html")
    Observable<Response<OneCardInfo>> getAccountBalance();

    /**
     * Paged card details with type sent as is.
     */
    @GET("zftal-mobile/oneCard/oneCardHttp_getOneCardDetails.html")
    Observable<Response<ResponseListInfo<OneCardItemDetailsInfo>>> getOneCardDetails(@Query("start") String start,
                                                                                    @Query("size") String size,
                                                                                    @Query("type") String type);

    /**
     * Only the amount is posted, as a string.
     */
    @FormUrlEncoded
    @POST("zftal-mobile/oneCard/oneCardHttp_cardRecharge.html")
    Observable<Response<String>> cardRecharge(@Field("amount") String amount);

    @GET("zftal-mobile/personalFiles/personalFilesHttp_getPersonalFiles.html")
    Observable<Response<PersonalFilesInfo>> getPersonalFiles();
}
