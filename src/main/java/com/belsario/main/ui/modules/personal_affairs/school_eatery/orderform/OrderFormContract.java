package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform;

import com.belsario.main.entity.OrderDetailInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

import java.util.Map;

/**
 * My orders at the eateries, a page at a time.
 */
public interface OrderFormContract {
    interface View extends BaseListView<OrderFormPresenter, OrderDetailInfo> {
    }

    interface Presenter extends BasePresenter {
        void loadData(Map<String, String> params);
    }
}
