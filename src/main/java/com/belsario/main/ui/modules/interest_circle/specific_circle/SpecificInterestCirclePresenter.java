/*
 * Presenter for one interest circle's screen. Each action turns its arguments into a call on
 * PersonalAffairsApi and hands that call to HttpManager, together with a shared
 * CompositeDisposable and the view. The outcome goes to a matching success or failure method on
 * the view. Every request passes the same CompositeDisposable, which is what cancelRequest clears,
 * and results go straight to the view without being kept here.
 */
package com.belsario.main.ui.modules.interest_circle.specific_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.interest_circle.bean.SpecificPostBean;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import okhttp3.MultipartBody;

public class SpecificInterestCirclePresenter implements SpecificInterestCircleContract.Presenter {

    private PersonalAffairsApi mPersonalAffairsApi;
    private HttpManager mHttpManager;
    private SpecificInterestCircleContract.View mView;
    /**
     * Shared by all requests from this presenter; clearing it rather than disposing it leaves it
     * usable for later requests.
     */
    private CompositeDisposable mCompositeDisposable;

    public SpecificInterestCirclePresenter(PersonalAffairsApi personalAffairsApi,HttpManager httpManager,SpecificInterestCircleContract.View view){
        mPersonalAffairsApi = personalAffairsApi;
        mHttpManager = httpManager;
        mView = view;
        // Links the view back to this presenter during construction, so the view needs no separate
        // assignment once the module builds it.
        view.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // Disposes the subscriptions currently in the container and empties it; because clear
        // keeps the container open, requests started afterwards are still tracked.
        mCompositeDisposable.clear();
    }

    @Override
    public void loadData(String pageNumber,String pageSize,String circleId) {
        // Page number, page size and circle id go to the API as strings, unchanged; on success the
        // whole list wrapper goes to the view, which is left to decide anything about paging.
        mHttpManager.request(mPersonalAffairsApi.getSpecificCirclePostList(pageNumber, pageSize, circleId), mCompositeDisposable, mView, new CallBackListener<ResponseListInfo<SpecificPostBean>>() {
            @Override
            public void onSuccess(ResponseListInfo<SpecificPostBean> info) {
                mView.loadSuccess(info);
            }

            @Override
            public void onError(String msg) {
                mView.loadFailure(msg);
            }
        });
    }

    @Override
    public void joinCircle(String circleId) {
        // Join and quit each report only a message string; the view decides how to update
        // membership from the success or failure callback.
        mHttpManager.request(mPersonalAffairsApi.joinCircle(circleId), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String msg) {
                mView.joinCircleSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                mView.joinCircleFailure(msg);
            }
        });
    }

    @Override
    public void quitCircle(String circleId) {
        // Counterpart of joinCircle for leaving, with its own pair of view callbacks so the view
        // can tell the two outcomes apart.
        mHttpManager.request(mPersonalAffairsApi.quitCircle(circleId), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String msg) {
                mView.quitCircleSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                mView.quitCircleFailure(msg);
            }
        });
    }

    @Override
    public void uploadPicture(MultipartBody.Part part) {
        // Sends the caller's multipart part as is; the string from a successful upload is handed
        // to uploadPictureSuccess unchanged.
        mHttpManager.request(mPersonalAffairsApi.uploadPicture(part), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String msg) {
                mView.uploadPictureSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                mView.uploadPictureFailure(msg);
            }
        });
    }

    @Override
    public void submitCreateCircle(Map<String,String> map) {
        // No key is validated here; the whole map goes to submitCircle as given.
        mHttpManager.request(mPersonalAffairsApi.submitCircle(map), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String msg) {
                mView.submitSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                mView.submitFailure(msg);
            }
        });
    }

    @Override
    public void administratorTopPost(String circleId, String postId) {
        // Pins a post within a circle; both ids are forwarded to the API call, and only a message
        // string comes back.
        mHttpManager.request(mPersonalAffairsApi.topPost(circleId, postId), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String msg) {
                mView.topPostSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                mView.topPostFailure(msg);
            }
        });
    }

    @Override
    public void deletePost(String circleId, String postId, String userId) {
        // Deletion takes a user id in addition to the circle and post ids; all three are forwarded
        // unchanged.
        mHttpManager.request(mPersonalAffairsApi.deletePost(circleId, postId, userId), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String msg) {
                mView.deletePostSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                mView.deletePostFailure(msg);
            }
        });
    }

    @Override
    public void reportThePost(String postId, String reason) {
        // A report carries only the post id and a free-text reason; no circle id is involved.
        mHttpManager.request(mPersonalAffairsApi.reportThePost(postId, reason), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String msg) {
                mView.reportPostSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                mView.reportPostFailure(msg);
            }
        });
    }

    @Override
    public void getInterestBeanById(String circleId) {
        // Fetches the full WholeInterestBean for a circle id; unlike the other actions, success
        // here delivers an object rather than a string.
        mHttpManager.request(mPersonalAffairsApi.getInterestBeanById(circleId), mCompositeDisposable, mView, new CallBackListener<WholeInterestBean>() {
            @Override
            public void onSuccess(WholeInterestBean msg) {
                mView.getInterestBeanSuccess(msg);
            }

            @Override
            public void onError(String msg) {
                mView.getInterestBeanFailure(msg);
            }
        });
    }


}
