package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank;

import com.belsario.main.entity.PersonVoteEntity;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

/**
 * The candidates of an art vote by number, searched by name, and the vote for one of them.
 */
public interface DefaultRankContract {

    interface View extends BaseListView<DefaultRankPresenter, PersonVoteEntity> {
        void inject();

        void putVoteSuccess(String msg);

        /**
         * The vote at this row was refused: the row's optimistic change is undone.
         */
        void putVoteFail(String msg, int position);
    }

    interface Presenter extends BasePresenter {
        void getDefaultRankList(String startPage, String pageSize, String userid, String bollotId, String personname);

        void putPersonVoteStatus(String ballotId, String personId, String userId, int position);
    }
}
