/*
 * Pairs the view and presenter interfaces of the not-found list. The presenter loads a page of
 * items, optionally filtered by a search subject, and the view receives the response list.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found;

import com.belsario.main.entity.LostAndFoundItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

/**============================================
 * 未找回页面的契约
 */
interface NotFoundContract {
    interface View extends BaseListView<NotFoundPresenter, LostAndFoundItemInfo> {
        void getDataSuccess(ResponseListInfo<LostAndFoundItemInfo> lostAndFoundItemInfoResponseListInfo);
    }

    interface Presenter extends BasePresenter {
        void loadData(int start_page, int pageSize, int flag,String token);

        /**
         * Adds a subject and a username to the same paging, flag and token arguments that loadData
         * takes.
         */
        void loadSearchData(int start_page, int pageSize, String subject, int flag, String username,String token);
    }
}
