package com.belsario.main.ui.modules.mobile_learning.library.arrears_information;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * Description Mobile library arrears information Contract
 */
interface ArrearsInformationContract {

    /**
     * Neither interface adds anything to BaseView or BasePresenter. Both sides carry only the base
     * contract.
     */
    interface View extends BaseView<ArrearsInformationPresenter> {}

    interface Presenter extends BasePresenter {}

}
