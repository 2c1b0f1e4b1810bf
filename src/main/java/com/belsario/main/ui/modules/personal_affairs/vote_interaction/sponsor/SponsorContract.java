package com.belsario.main.ui.modules.personal_affairs.vote_interaction.sponsor;

import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;

/**
 * 我发起的: the published votes the user started, a page at a time.
 */
public interface SponsorContract {

    interface View extends BaseListView<SponsorPresenter, VoteBean> {
        void inject();
    }

    interface Presenter extends BasePresenter {
        void getSponsorVoteList(String page, String pageSize, String type, String isVoteEnd);
    }
}
