package com.belsario.main.ui.modules.interest_circle.post_detail;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;
import com.belsario.main.ui.modules.interest_circle.bean.CommentListBean;

import java.util.List;

/**
 * 帖子详情: like, the comments with their replies, comment and reply, and the post menu.
 */
public interface PostDetailContract {

    interface View extends BaseView<PostDetailPresenter> {

        void giveThumbsUpSuccess(String msg);

        void giveThumbsUpFailure(String error);

        void getPostCommentListSuccess(List<CommentListBean> beans);

        void getPostCommentListFailure(String error);

        void doCommentSuccess(String msg);

        void doCommentFailure(String msg);

        void topPostSuccess(String msg);

        void topPostFailure(String error);

        void deletePostSuccess(String msg);

        void deletePostFailure(String error);

        void reportPostSuccess(String msg);

        void reportPostFailure(String error);
    }

    interface Presenter extends BasePresenter {

        void giveThumbsUp(String postId);

        void getCommentList(String postId);

        void doComment(String postId, String content, String pid, String isAua);

        void administratorTopPost(String postId, String topFlag);

        void deletePost(String userId, String circlesId, String postId);

        void reportThePost(String postId, String circlesId);
    }
}
