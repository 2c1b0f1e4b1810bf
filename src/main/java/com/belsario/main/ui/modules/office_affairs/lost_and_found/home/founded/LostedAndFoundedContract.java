/*
 * Pairs the found-items presenter and view: the presenter fetches a page either plainly or by
 * keyword. The view, a BaseListView over LostAndFoundItemInfo, receives the results, and the
 * presenter calls getDataSuccess only for keyword searches, before loadSuccess.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded;

import com.belsario.main.entity.LostAndFoundItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

/**
 * @Description: 已找回
 */
interface LostedAndFoundedContract {
    interface Presenter extends BasePresenter {
        void loadData(int page, int pageSize, int type, String token);
        void loadSearchData(int page, int pageSize, String keyword, int type, String extra, String token);
    }
    interface View extends BaseListView<LostedAndFoundedPresenter, LostAndFoundItemInfo> {
        void getDataSuccess(ResponseListInfo<LostAndFoundItemInfo> data);
    }
}
