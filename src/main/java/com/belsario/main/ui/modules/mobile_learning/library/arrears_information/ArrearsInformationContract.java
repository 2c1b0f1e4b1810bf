/*
 * Pairs the arrears screen's view with its presenter. Both sides declare loadData, and the view
 * also declares the two ways a load can end for it: loadSuccess with a list of
 * ArrearsInformationInfo, or loadFailure with a message.
 */
package com.belsario.main.ui.modules.mobile_learning.library.arrears_information;

import com.belsario.main.entity.ArrearsInformationInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * Description Mobile library arrears information Contract
 */
interface ArrearsInformationContract {

    interface View extends BaseView<ArrearsInformationPresenter> {

        void loadData();

        void loadSuccess(List<ArrearsInformationInfo> list);

        void loadFailure(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadData();
    }

}
