package com.belsario.main.ui.modules.interest_circle.whole_circle;

import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;

/**
 * 全部圈子: one category's circles, a page at a time.
 */
public interface WholeInterestCircleContract {

    interface View extends BaseListView<WholeInterestCirclePresenter, WholeInterestBean> {

        /**
         * The view builds its own component and injects itself.
         */
        void inject();
    }

    interface Presenter extends BasePresenter {

        void getTheInterestClassifyList(String classifyId, String type, String pageIndex, String pageSize, String keyWord);
    }
}
