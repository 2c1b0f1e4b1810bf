/*
 * Pairs the picker's view with its presenter: getSortList and getPlaceList both report to the same
 * getDataSuccess or getDataFailed, so the view has to keep track of which list it asked for.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort;

import com.belsario.main.entity.FleaSort;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * 分类/校区选择契约类
 */
public interface FleaSortContract {

    interface View extends BaseView<FleaSortPresenter> {

        void getDataSuccess(List<FleaSort> sortList);

        void getDataFailed(String msg);
    }

    interface Presenter extends BasePresenter {

        void getSortList();

        void getPlaceList();
    }
}
