package com.belsario.main.ui.modules.live.createroom;

import com.belsario.main.entity.LiveRoomInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * The anchor's push screen tells the server when its room goes live and when it goes off.
 */
interface PushContract {

    interface View extends BaseView<PushPresenter> {

        void updateLiveStateSucess(LiveRoomInfo liveRoomInfo);

        void updateLiveStateErr(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * @param status "1" live, "2" off
         * @param mode   "0" landscape, "1" portrait
         */
        void updateLiveState(String status, String mode, String webcastId);
    }
}
