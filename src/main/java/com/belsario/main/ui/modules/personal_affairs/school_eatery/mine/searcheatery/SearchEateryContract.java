/*
 * Contract between the eatery search screen and its presenter. The presenter runs searchEatery
 * with a parameter map, and the view receives a page of EateryInfo results or an error message.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.searcheatery;

import com.belsario.main.entity.EateryInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

import java.util.Map;

/**
 * Eateries by name near a point, a page at a time.
 */
public interface SearchEateryContract {
    interface View extends BaseListView<SearchEateryPresenter, EateryInfo> {
        void searchSuccess(ResponseListInfo<EateryInfo> listInfo);

        void searchFail(String msg);

        /**
         * Takes no arguments, so the view side builds the search parameters itself.
         */
        void search();
    }

    interface Presenter extends BasePresenter {
        void searchEatery(Map<String, String> params);
    }
}
