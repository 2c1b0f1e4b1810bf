package com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * @文件描述: 选择操作人界面: the names are picked on the screen alone, with no request
 */
interface OperatorListContract {

    interface View extends BaseView<OperatorListPresenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
