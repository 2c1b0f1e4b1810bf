package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_search;

import com.belsario.main.entity.IntegralGoodsInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

interface IntegralGoodsSearchContract {

    interface View extends BaseListView<IntegralGoodsSearchPresenter, IntegralGoodsInfo> {
    }

    interface Presenter extends BasePresenter {
        /**
         * One page of the goods whose name holds goodsName (all goods when it is empty).
         */
        void loadData(int start, int size, String goodsName);
    }
}
