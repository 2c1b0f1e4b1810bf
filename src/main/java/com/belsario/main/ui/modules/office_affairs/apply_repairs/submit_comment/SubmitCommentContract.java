/*
 * Links the rating screen's presenter, which sends the four strings cardNo, fId, context and
 * satisfaction, to a view that gets the server's string on success or a message on failure.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_comment;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 评价契约类: rating a finished repair with stars and a remark.
 */
public interface SubmitCommentContract {

    interface View extends BaseView<SubmitCommentPresenter> {

        void loadSuccess(String data);

        void loadFailure(String error);
    }

    interface Presenter extends BasePresenter {

        void loadData(String cardNo, String fId, String context, String satisfaction);
    }
}
