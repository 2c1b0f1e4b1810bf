/*
 * Carries out the post-detail actions: liking, loading comments, commenting, pinning, deleting and
 * reporting a post. Each action pairs one PersonalAffairsApi call with HttpManager.request and
 * relays the outcome to the view's matching success or failure method. Every request is handed the
 * one CompositeDisposable, so cancelRequest stops everything pending at once. The constructor
 * registers this presenter with the view straight away, so the view must be non-null when the
 * presenter is built.
 */
package com.belsario.main.ui.modules.interest_circle.post_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.interest_circle.bean.CommentListBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class PostDetailPresenter implements PostDetailContract.Presenter {

    private PostDetailContract.View mView;
    private HttpManager mHttpManager;
    private PersonalAffairsApi mPersonalAffairsApi;
    /**
     * Shared by every request this presenter starts; cancelRequest clears it, and later requests
     * keep using the same container.
     */
    private CompositeDisposable mCompositeDisposable;

    public PostDetailPresenter(PostDetailContract.View view, HttpManager httpManager,
                          PersonalAffairsApi personalAffairsApi) {
        mView = view;
        mHttpManager = httpManager;
        mPersonalAffairsApi = personalAffairsApi;
        mView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }
    @Override
    public void cancelRequest() {
        // clear disposes every request added so far but, unlike dispose, leaves the container
        // usable, so requests made after cancelling are still tracked and can be cancelled again.
        mCompositeDisposable.clear();
    }


/**
 * @desc 点赞
 * @param postId
 */

    @Override
    public void giveThumbsUp(String postId) {
        // HttpManager.request receives the API call, the shared container and the view. The
        // callback sends the returned string to giveThumbsUpSuccess, or the error message to
        // giveThumbsUpFailure.
        mHttpManager.request(mPersonalAffairsApi.giveThumbsUp(postId), mCompositeDisposable, mView,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.giveThumbsUpSuccess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.giveThumbsUpFailure(errorMsg);

                    }
                });
    }
    /**
     * @param postId
     * @desc 评论tab下的获取帖子评论列表
     */
    @Override
    public void getCommentList(String postId) {
        // The callback receives the list already typed as CommentListBean and passes it to the
        // view unchanged. Empty or null lists are not handled here, so that is up to the view.
        mHttpManager.request(mPersonalAffairsApi.getCommentList(postId), mCompositeDisposable, mView,
                new CallBackListener<List<CommentListBean>>() {
                    @Override
                    public void onSuccess(List<CommentListBean> data) {
                        mView.getPostCommentListSuccess(data);

                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.getPostCommentListFailure(errorMsg);
                    }
                });
    }

    /**
     * @param postId
     * @param content
     * @param pid
     * @param isAua
     * @desc 回复帖子的评论或回复他人或帖子作者发送了回复
     */
    @Override
    public void doComment(String postId, String content, String pid, String isAua) {
        // All four strings go to the API unchanged and unchecked, so what pid and isAua may hold
        // is set by the API, not by this presenter.
        mHttpManager.request(mPersonalAffairsApi.doComment(postId, content, pid, isAua), mCompositeDisposable, mView,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.doCommentSuccess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.doCommentFailure(errorMsg);
                    }
                });
}
    /**
     * @param postId
     * @param topFlag
     * @desc 设置帖子置顶或取消置顶
     */
    @Override
    public void administratorTopPost(String postId, String topFlag) {
        // topFlag is forwarded as-is. The presenter does not choose between pinning and unpinning;
        // it only reports the result through topPostSuccess or topPostFailure.
        mHttpManager.request(mPersonalAffairsApi.topPost(postId, topFlag), mCompositeDisposable, mView,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                      mView.topPostSuccess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.topPostFailure(errorMsg);
                    }
                });

    }

    /**
     * @param userId
     * @param circlesId
     * @param postId
     * @desc 删除帖子
     */
    @Override
    public void deletePost(String userId, String circlesId, String postId) {
        // The user, circle and post ids are passed in that order to match the API method's
        // parameters.
        mHttpManager.request(mPersonalAffairsApi.deletePost(userId, circlesId, postId), mCompositeDisposable, mView,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.deletePostSuccess(data);

                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.deletePostFailure(errorMsg);
                    }
                });
    }
    /**
     * @param postId
     * @param circlesId
     * @desc 举报接口
     */
    @Override
    public void reportThePost(String postId, String circlesId) {
        // Argument order here is post id, then circle id, which is the reverse of the
        // circle-then-post order deletePost uses.
        mHttpManager.request(mPersonalAffairsApi.reportThePost(postId, circlesId), mCompositeDisposable, mView,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.reportPostSuccess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.reportPostFailure(errorMsg);
                    }
                });
    }



}
