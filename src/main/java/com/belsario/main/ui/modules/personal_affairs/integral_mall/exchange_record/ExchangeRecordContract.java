/*
 * Pairs the exchange records list with its presenter. The view adds nothing to BaseListView, and
 * the presenter takes a start and a page size.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record;

import com.belsario.main.entity.ExchangeRecordInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

interface ExchangeRecordContract {

    interface View extends BaseListView<ExchangeRecordPresenter, ExchangeRecordInfo> {
    }

    interface Presenter extends BasePresenter {
        /**
         * One page of my exchange records, newest first.
         */
        void loadData(int start, int size);
    }
}
