/*
 * Pairs the room list view with its presenter. The presenter loads pages of WebCastInfo, checks
 * whether the user may open a room, and fetches one room's details; the view receives each result
 * through a success or error method.
 */
package com.belsario.main.ui.modules.live.roomlist;

import com.belsario.main.entity.ApplicationInfo;
import com.belsario.main.entity.LiveRoomInfo;
import com.belsario.main.entity.WebCastInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

interface RoomListContract {
    interface View extends BaseListView<RoomListPresenter, WebCastInfo> {
//        用户是否有权限开启直播间信息返回
        void getResultByUserIdSuccess(ApplicationInfo info);

        void getResultByUserIdErr(String msg);

//        直播间信息
        void getWebCastInfo(LiveRoomInfo info);
        void getWebCastInfoErr(String msg);

    }

    interface Presenter extends BasePresenter {
//        用户是否有权限申请
        void getResultByUserId();

//        加载直播间列表
        void loadData(String pageindex, String pagesize, String title);

//        得到某一条直播间的信息
        void getWebCastInfo(String webcastId);

        void getUserInfo();


    }
}
