/*
 * Pairs the booking screen's view with its presenter. Both sides declare loadData, and the view
 * also declares the two ways a load ends for it: loadSuccess, which receives a list of
 * BookingInformationInfo, or loadFailure, which receives a message string.
 */
package com.belsario.main.ui.modules.mobile_learning.library.booking_information;

import com.belsario.main.entity.BookingInformationInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * Description Mobile library booking information Contract
 */
interface BookingInformationContract {

    interface View extends BaseView<BookingInformationPresenter> {

        /**
         * 加载数据
         */
        void loadData();

        void loadSuccess(List<BookingInformationInfo> list);

        void loadFailure(String msg);

    }

    interface Presenter extends BasePresenter {

        /**
         * 加载数据
         */
        void loadData();

    }

}
