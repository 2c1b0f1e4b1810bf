/*
 * Pairs the presenter and view roles for the confession list: the presenter loads a page by
 * keyword, sex, page and page size, and the view receives search results through getDataSuccess.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list;

import com.belsario.main.entity.ExpressEntity;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

/**
 * 管理接口
 */

interface ConfessionContract {
    interface Presenter extends BasePresenter {
        void loadData(String keyword, String sex, int page, int pageSize);
        void loadSearchData(String keyword, String sex, int page, int pageSize);

    }

    interface View extends BaseListView<ConfessionPresenter, ExpressEntity> {
        void getDataSuccess(ResponseListInfo<ExpressEntity> expressList);
    }
}
