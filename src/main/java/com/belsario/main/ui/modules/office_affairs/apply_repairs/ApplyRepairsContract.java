package com.belsario.main.ui.modules.office_affairs.apply_repairs;

import com.belsario.main.entity.ApplyRepairBean;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 报修列表契约类: each of the four tabs shows one page of repair records and hands the counts of
 * every type on to the host.
 */
public interface ApplyRepairsContract {

    interface View<P> extends BaseView<P> {

        /**
         * @param listBean one page of records, or null when the page could not be read
         */
        void loadRepairListSuccess(ApplyRepairBean.ListBean listBean);

        void loadRepairTypeSuccess(ApplyRepairBean.CountBean countBean);

        void loadFailure(String errorMsg);
    }

    interface Presenter extends BasePresenter {

        void loadData(String type, int page, int pageSize, String kssj, String jssj);
    }
}
