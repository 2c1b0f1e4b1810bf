package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_detail;

import com.belsario.main.entity.IntegralGoodsInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

interface IntegralGoodsDetailContract {

    interface View extends BaseView<IntegralGoodsDetailPresenter> {
        void loadSuccess(IntegralGoodsInfo goodsInfo);

        void loadFailure(String message);

        /** @param integral the points the user has left */
        void exchangeSuccess(String integral);

        void exchangeFailure(String message);
    }

    interface Presenter extends BasePresenter {
        void loadData(String id);

        /** Exchanges amount pieces of the goods for points. */
        void exchange(String goodsId, int amount);
    }
}
