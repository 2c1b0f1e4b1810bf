package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.voteperson;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteResultDetailEntity;

import java.util.List;

/**
 * The voters of one vote, with how many options each chose and when.
 */
public interface VotePersonDetailContract {

    interface View extends BaseView<VotePersonDetailPresenter> {
        void showVotePersonList(List<VoteResultDetailEntity> list);

        void showError(String content);
    }

    interface Presenter extends BasePresenter {
        void getVotePersons(String voteId);
    }
}
