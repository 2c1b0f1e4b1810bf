/*
 * Pairs the exchange record detail view with its presenter. loadData takes a record id, and the
 * outcome comes back as the record or a failure message.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record_detail;

import com.belsario.main.entity.ExchangeRecordInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

interface ExchangeRecordDetailContract {

    interface View extends BaseView<ExchangeRecordDetailPresenter> {
        void loadSuccess(ExchangeRecordInfo recordInfo);

        void loadFailure(String message);
    }

    interface Presenter extends BasePresenter {
        void loadData(String id);
    }
}
