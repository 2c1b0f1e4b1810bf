/*
 * Pairs the ranking list view with a presenter that loads ranking pages by start and size.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_ranking;

import com.belsario.main.entity.IntegralRankingInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

interface IntegralRankingContract {

    interface View extends BaseListView<IntegralRankingPresenter, IntegralRankingInfo> {
    }

    interface Presenter extends BasePresenter {
        /**
         * One page of the users by points, most first.
         */
        void loadData(int start, int size);
    }
}
