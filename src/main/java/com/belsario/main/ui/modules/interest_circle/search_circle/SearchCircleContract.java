/*
 * Pairs the circle-search view with its presenter. The presenter takes a paged search request and
 * reports back through the view's callbacks, with either a list of circles or a failure message.
 */
package com.belsario.main.ui.modules.interest_circle.search_circle;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;

import java.util.List;

public interface SearchCircleContract {

    interface View extends BaseView<SearchCirclePresenter> {

        /**
         * 搜索圈子数据获取成功
         *
         */
        void searchInterestCircleDataSuccess(List<WholeInterestBean> circleList);

        /**
         * 搜索圈子数据获取失败
         *
         * @param msg
         */
        void searchInterestCircleDataFailure(String msg);

    }

    interface Presenter extends BasePresenter {

        /**
         * 搜索圈子数据
         *
         * @param current
         * @param pageSize
         * @param creatorName
         * @param circlesName
         * @param userId
         */
        void getSearchInterestCircleData(String current, String pageSize,
                                         String creatorName,String circlesName,String userId);

    }

}
