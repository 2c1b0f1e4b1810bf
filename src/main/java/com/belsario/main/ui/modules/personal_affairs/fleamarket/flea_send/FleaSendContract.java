/*
 * Pairs the flea-send screen's view and presenter: each presenter operation (list, status change,
 * delete, edit) has a matching success and failure method on the view.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send;

import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface FleaSendContract {
    interface View extends BaseListView<FleaSendPresenter,FleaInfo>{
        void getDataSuccess(ResponseListInfo<FleaInfo> infos);
        void getDataFailed(String error);

        //更改状态
        void changeStatusSuccess(String result);
        void changeStatusFailed(String error);

        //删除物品
        void deleteThingsSuc(String response);
        void deleteThingFailed(String error);

        void editThingSuc(String result);
        void editThingFailed(String error);
    }

    interface Presenter extends BasePresenter{
        /**
         * The map carries the query fields as plain strings; FleaSendFragment fills title, type,
         * campus, sort, status, coll, start and size.
         */
        void getDataList(Map<String,String> params);

        //更改发布状态
        void changeSendStatus(String thingId,String status);

        //删除物品
        void deleteThings(String thingId);

        //编辑物品信息，提交物品信息
        void editThing(Map<String, RequestBody> params, List<MultipartBody.Part> parts);

    }

}
