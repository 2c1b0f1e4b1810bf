/*
 * Pairs the withdraw screen's view with its presenter. The presenter starts doBackFlow from isDid
 * and wjid, and the view reports the result through doBackFlowSuccess or doBackFlowerr.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.withdraw;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 功能：待办事项提交撤回申请
 */
interface WithDrawMattersContract {

    interface View extends BaseView<WithDrawMattersPresenter> {
        void doBackFlowSuccess();

        void doBackFlowerr(String msg);

        String getWithDrawContent();

        void withDrawMatters();
    }

    interface Presenter extends BasePresenter {
        void doBackFlow(String isDid, String wjid);
    }
}
