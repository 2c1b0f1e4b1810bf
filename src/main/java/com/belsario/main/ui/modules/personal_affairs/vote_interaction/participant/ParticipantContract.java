package com.belsario.main.ui.modules.personal_affairs.vote_interaction.participant;

import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;

/**
 * 我参与的: the votes the user has cast a ballot in, a page at a time.
 */
public interface ParticipantContract {

    interface View extends BaseListView<ParticipantPresenter, VoteBean> {
        void inject();
    }

    interface Presenter extends BasePresenter {
        void getParticipantVoteList(String pageNum, String pageSize, String voteType);
    }
}
