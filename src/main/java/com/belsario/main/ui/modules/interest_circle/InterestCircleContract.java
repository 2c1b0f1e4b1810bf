/*
 * The two interest-circle lists use the same five string parameters, and each one reports to its
 * own success and failure pair on the view. This lets the view show one list while the other
 * fails.
 */
package com.belsario.main.ui.modules.interest_circle;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;

import java.util.List;

/**
 * 兴趣圈首页: the user's circles and the circles the user may like, both from getInterestList.
 */
public interface InterestCircleContract {

    interface View extends BaseView<InterestCirclePresenter> {

        /**
         * Each list has its own success and failure methods, so an error in one list is reported
         * apart from the other.
         */
        void getInterestCircleDataSuccess(List<WholeInterestBean> list);

        void getInterestCircleDataFailure(String message);

        void getMayInterestCircleDataSuccess(List<WholeInterestBean> list);

        void getMayInterestCircleDataFailure(String message);
    }

    /**
     * All paging and filter values are passed as strings, including page and count.
     */
    interface Presenter extends BasePresenter {

        /**
         * 我的兴趣圈
         */
        void getInterestCircleData(String page, String count, String keyword, String city, String type);

        /**
         * 你可能感兴趣的圈子
         */
        void getMayInterestCircleData(String page, String count, String keyword, String city, String type);
    }
}
