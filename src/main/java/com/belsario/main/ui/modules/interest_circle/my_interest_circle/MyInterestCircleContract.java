package com.belsario.main.ui.modules.interest_circle.my_interest_circle;

import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;

/**
 * 我主持的兴趣圈 contract
 */

public interface MyInterestCircleContract {

    interface View extends BaseListView<MyInterestCirclePresenter, WholeInterestBean> {

        /**
         * The view builds its own component and injects itself, which fills in the presenter.
         */
        void inject();

    }

    /**
     * Paging values are strings. The fragment passes start "0" and count "10".
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取数据
         * @param displayStart 从第几条开始查询
         * @param displayCount 需要查询的条数
         * @param name 需要查询的关键字
         * @param tag 需要查询的社团标签
         * @param type 社团类别
         */
        void getMyInterestCircleData(String displayStart, String displayCount, String name, String tag, String type);
    }
}
