package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.hot_rank;

import com.belsario.main.entity.HotRankEntity;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

import java.util.List;

/**
 * The candidates of an art vote by votes received, most first, in one list.
 */
public interface HotRankContract {

    interface View extends BaseListView<HotRankPresenter, HotRankEntity.BollotDetails> {
        void inject();

        void loadRankSuccess(List<HotRankEntity.BollotDetails> rankList);
    }

    interface Presenter extends BasePresenter {
        void getHotRankList(String id);
    }
}
