package com.belsario.main.ui.modules.personal_affairs.vote_interaction.draft;

import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;

/**
 * 我的草稿: the votes the user saved as drafts, a page at a time.
 */
public interface DraftContract {

    interface View extends BaseListView<DraftPresenter, VoteBean> {
        void inject();
    }

    interface Presenter extends BasePresenter {
        void getDraftVoteList(String startPage, String size, String category, String status);
    }
}
