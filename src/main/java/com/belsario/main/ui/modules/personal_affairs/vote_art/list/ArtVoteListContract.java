/*
 * Pairs a list view of art-vote entries with a presenter that loads them one page at a time.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.list;

import com.belsario.main.entity.ArtVoteListEntity;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

/**
 * 文艺投票: the art votes, a page at a time.
 */
public interface ArtVoteListContract {

    interface View extends BaseListView<ArtVoteListPresenter, ArtVoteListEntity> {
    }

    interface Presenter extends BasePresenter {
        /**
         * Both paging values are passed as strings, so the caller does any conversion from
         * numbers.
         */
        void getArtVoteList(String start, String limit);
    }
}
