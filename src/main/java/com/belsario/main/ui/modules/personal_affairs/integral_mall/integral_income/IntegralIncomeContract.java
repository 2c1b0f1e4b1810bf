/*
 * Pairs the income list view with a presenter that loads income pages by start and size.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_income;

import com.belsario.main.entity.IntegralIncomeInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

interface IntegralIncomeContract {

    interface View extends BaseListView<IntegralIncomePresenter, IntegralIncomeInfo> {
    }

    interface Presenter extends BasePresenter {
        /**
         * One page of my points income, newest first.
         */
        void loadData(int start, int size);
    }
}
