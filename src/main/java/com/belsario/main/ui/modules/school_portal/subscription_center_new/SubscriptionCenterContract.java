/*
 * Pairs the app center screen's view and presenter. The presenter loads app center info, processes
 * the raw list and submits chosen services. The view receives success or failure for the load and
 * the submit, plus tab titles and unread counts.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import com.belsario.main.entity.AppCenterInfo;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.entity.UnReadEntity;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 应用中心契约Contract
 */

public interface SubscriptionCenterContract {

    interface View extends BaseView<SubscriptionCenterPresenter> {

        void getAppCenterInfoFailure(String errorMsg);
        void getAppCenterInfoSuccess(ArrayList<AppCenterItemInfo> DataList);
        void serviceSubmitSuccess();
        void serviceSubmitFailure(String error);
        void getAppCenterTabTitle(ArrayList<String> titleList);
        void updateUnread(UnReadEntity unReadEntity);
    }

    interface Presenter extends BasePresenter {

        void getAppCenterInfo();
        /**
         * Takes the raw AppCenterInfo list, while the view's success callback receives
         * AppCenterItemInfo items.
         */
        void dealData(List<AppCenterInfo> infoList);
        /**
         * Service ids travel as one String, not as a list.
         */
        void submitService(String serviceIds);
    }
}
