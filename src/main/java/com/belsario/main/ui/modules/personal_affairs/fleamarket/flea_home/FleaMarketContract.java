/*
 * Declares the contract for the flea market home screen. The presenter loads the category list,
 * the campus list and one page of items from a query map. The view builds that map itself from the
 * search text, filters, a favourites flag and paging values, all given as strings. The view then
 * receives the lists, the page of items or an error message.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.FleaSort;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * 跳蚤市场首页契约类
 */
public interface FleaMarketContract {

    interface View extends BaseListView<FleaMarketPresenter, FleaInfo> {

        void inject();

        /**
         * 获取分类成功
         */
        void getSortData(List<FleaSort> list);

        /**
         * 获取校区成功
         */
        void getSchoolName(List<FleaSort> list);

        void getDataFailed(String msg);

        void getListDataSuccess(ResponseListInfo<FleaInfo> listInfo);

        /**
         * 商品查询的参数
         */
        Map<String, String> buildParams(String searchString, String type, String campusId, String sort,
                                        String status, String myFavorites, String startPage, String pageSize);
    }

    interface Presenter extends BasePresenter {

        void getFleaSort();

        void getSchoolName();

        void getFleaList(Map<String, String> params);
    }
}
