package com.belsario.main.ui.modules.personal_affairs.vote_art.detail;

import com.belsario.main.entity.ArtVoteDetailEntity;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * The header of an art vote: its time, introduction, rule and totals.
 */
public interface ArtVoteDetailContract {

    interface View extends BaseView<ArtVoteDetailPresenter> {
        void getDataSuccess(ArtVoteDetailEntity entity);

        void getDataFail(String errorMsg);
    }

    interface Presenter extends BasePresenter {
        void loadData(String id);
    }
}
