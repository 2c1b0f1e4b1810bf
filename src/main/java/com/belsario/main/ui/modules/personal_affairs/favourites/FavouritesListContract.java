/*
 * Pairs the favourites screen with its presenter: the view takes the shared list-view callbacks
 * for FleaInfo items, and the presenter adds one paged load.
 */
package com.belsario.main.ui.modules.personal_affairs.favourites;

import com.belsario.main.entity.FleaInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

/**
 * 我的收藏列表契约类
 */
public interface FavouritesListContract {

    interface View extends BaseListView<FavouritesListPresenter, FleaInfo> {
    }

    interface Presenter extends BasePresenter {

        /**
         * 获取收藏列表的一页
         */
        void getFavouritesList(int startPage, int pageSize);
    }
}
