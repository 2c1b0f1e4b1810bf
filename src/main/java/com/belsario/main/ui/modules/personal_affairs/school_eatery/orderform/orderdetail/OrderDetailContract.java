/*
 * Contract for one order's detail: loaddata asks for the order by id, and the view receives either
 * the OrderDetailInfo through getDetailSucess or an error text through getDetailErr.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.orderdetail;

import com.belsario.main.entity.OrderDetailInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * One of my orders: its foods, fees, address and state.
 */
public interface OrderDetailContract {
    interface View extends BaseView<OrderDetailPresenter> {
        void getDetailSucess(OrderDetailInfo detailInfo);

        void getDetailErr(String err);
    }

    interface Presenter extends BasePresenter {
        void loaddata(String orderid);
    }
}
