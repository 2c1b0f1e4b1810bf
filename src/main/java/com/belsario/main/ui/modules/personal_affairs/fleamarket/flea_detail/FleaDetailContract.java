/*
 * Declares the contract between the item detail screen and its presenter. The presenter loads an
 * item and its comments by id, collects or uncollects the item with a status string, and posts a
 * comment with a comment id. The view receives success or failure callbacks for these loads and
 * posts. It also declares methods that build the comment list and open the comment and reply
 * dialogs.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail;

import android.content.Context;

import com.belsario.main.entity.FleaDiscussDadInfo;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * 商品详情契约类
 */
public interface FleaDetailContract {

    interface View extends BaseView<FleaDetailPresenter> {

        void getDataSuccess(FleaInfo info);

        void getDataFailed(String errorMsg);

        void getDiscussInfoSuccess(List<FleaDiscussDadInfo> response);

        void getDiscussInfoFailed(String errorMsg);

        /**
         * 收藏成功
         */
        void likeSuccess(String success);

        void likeFailed(String errorMsg);

        /**
         * 取消收藏成功
         */
        void unLikeSuccess(String msg);

        /**
         * 评论列表
         */
        void initExpandable(List<FleaDiscussDadInfo> lists, Context context);

        /**
         * 回复某条评论的弹窗
         */
        void showReplyDialog(List<FleaDiscussDadInfo> lists, String discussName, String commentId);

        /**
         * 评论商品的弹窗
         */
        void showCommentDialog();

        void DiscussSuc(String response);

        void DiscussFailed(String errorMsg);
    }

    interface Presenter extends BasePresenter {

        void getDetailInfo(String id);

        void getDiscussInfo(String id);

        void clickLike(String id, String status);

        void unLikeClick(String id, String status);

        void addDiscuss(String id, String content, String commentId);
    }
}
