/*
 * Pairs a presenter that loads food data for a card number with a view that receives either the
 * list of results or an error message.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail;

import com.belsario.main.entity.FoodCataListInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

interface EateryDetailContract {
    interface View extends BaseView<EateryDetailPresenter> {
        void getFoodSucess(List<FoodCataListInfo> data);
        void getFoodErr(String msg);
    }
    interface Presenter extends BasePresenter {

        void loadData(String cardNo);
    }
}
