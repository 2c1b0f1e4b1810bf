/*
 * The presenter fetches a page of sold goods, with the request parameters given as a map. It
 * reports to the view either the response list or an error message.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled;

import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

import java.util.Map;

/**
 * 我卖出的商品契约类
 */
public interface FleaSelledContract {

    interface View extends BaseListView<FleaSelledPresenter, FleaInfo> {

        void getDataSuccess(ResponseListInfo<FleaInfo> responseData);

        void getDataFailed(String msg);
    }

    interface Presenter extends BasePresenter {

        void getSellList(Map<String, String> map);
    }
}
