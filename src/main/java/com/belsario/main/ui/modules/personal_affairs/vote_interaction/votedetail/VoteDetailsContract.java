package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteCountEntity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteOptionEntity;

import java.util.List;

/**
 * 投票详情: the options of a running vote and the ballot cast on them, the counts of an ended one,
 * and publishing a draft.
 */
public interface VoteDetailsContract {

    interface View extends BaseView<VoteDetailsPresenter> {
        void showVoteOptionList(List<VoteOptionEntity> optionList);

        void showVoteEndResultList(List<VoteCountEntity> resultCountList);

        void showVotePartResult(String message);

        void showSubmitDraftVoteResult(String message);

        void showError(String message);
    }

    interface Presenter extends BasePresenter {
        void getVoteOptionList(String voteId);

        void getVoteResultCount(String voteId);

        void participantVote(String voteId, String optionId, String participantUserId);

        void submitDraftVote(String voteId, String participantUserId);
    }
}
