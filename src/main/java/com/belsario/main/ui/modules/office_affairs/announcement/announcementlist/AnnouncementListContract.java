/*
 * Contract for one notice category's list: the presenter fetches a page by type, page number and
 * page size, all as strings, and the view uses the shared list callbacks for NoticeListInfo items.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementlist;

import com.belsario.main.entity.NoticeListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

/**
 * One category's notices, a page at a time.
 */
public interface AnnouncementListContract {

    interface View extends BaseListView<AnnouncementListPresenter, NoticeListInfo> {
    }

    interface Presenter extends BasePresenter {

        void getList(String type, String page, String pagesize);
    }
}
