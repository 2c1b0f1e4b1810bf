/*
 * Pairs the list screen's presenter and view. The presenter issues paged list requests and keyword
 * search requests, and the view receives results through BaseListView or, for searches,
 * getDataSuccess.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release;

import com.belsario.main.entity.LostAndFoundItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

interface MyReleasedContract {
    //presenter 除开通用方法外的操作
    interface Presenter extends BasePresenter {
        void loadData(int page, int pageSize, String viewModuleId, String userId, String appToken);

        void loadSearchData(int page, int pageSize, String viewModuleId, String keyword, String userId, String appToken);
    }

    interface View extends BaseListView<MyReleasedPresenter, LostAndFoundItemInfo> {
        /**
         * Called by the presenter for search results only.
         */
        void getDataSuccess(ResponseListInfo<LostAndFoundItemInfo> mData);
    }
}
