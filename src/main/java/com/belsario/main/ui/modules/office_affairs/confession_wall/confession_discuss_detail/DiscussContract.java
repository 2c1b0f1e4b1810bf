package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail;

import com.belsario.main.entity.ExpressCommentEntity;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

/**
 * 功能 表白详情: a post's comments, a page at a time; comment on it and like a comment.
 */
public interface DiscussContract {

    interface View extends BaseListView<DiscussPresenter, ExpressCommentEntity> {

        void getDataSuccess(ResponseListInfo<ExpressCommentEntity> responseListInfo);

        void clickStarSuccess(String message);

        void clickStarError(String e);

        /** Opens the comment input. */
        void submit();

        void SubmitSuccess(String message);

        void SubmitError(String e);
    }

    interface Presenter extends BasePresenter {

        void loadData(String expressId, int startPage, int rpp);

        void clickStars(String id);

        void submitComment(String expressId, String content, String replyId, String isAnonymous);
    }
}
