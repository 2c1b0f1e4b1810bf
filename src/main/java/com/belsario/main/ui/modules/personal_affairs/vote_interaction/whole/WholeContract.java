package com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole;

import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;

/**
 * 全部投票: every published vote the user may take part in, a page at a time.
 */
public interface WholeContract {

    interface View extends BaseListView<WholePresenter, VoteBean> {
        void inject();
    }

    interface Presenter extends BasePresenter {
        void getAllVoteList(String startPage, String pageSize, String voteTitle, String voteState);
    }
}
