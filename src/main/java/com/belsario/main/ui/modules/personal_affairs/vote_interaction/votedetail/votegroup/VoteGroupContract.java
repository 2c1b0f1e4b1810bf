package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.votegroup;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.Map;

/**
 * Who of the vote's group has voted ("partIns") and who has not ("notPartIns").
 */
public interface VoteGroupContract {

    interface View extends BaseView<VoteGroupPresenter> {
        void showVoteGroupInfo(Map<String, Object> map);

        void showErrorMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void getVoteGroupInfo(String voteId);
    }
}
