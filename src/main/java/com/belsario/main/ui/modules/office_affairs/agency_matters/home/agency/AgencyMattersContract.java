/*
 * Contract between the to-do list fragment and its presenter. The presenter loads pages by start,
 * size and method, runs a search from a parameter map and fetches the process types. The view
 * receives each answer through a matching success or error callback.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency;

import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.entity.Lclx;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

import java.util.Map;

/**
 * 待办事项: the paged to-do list, the process types for the filter and the search by condition.
 */
public interface AgencyMattersContract {

    interface View extends BaseListView<AgencyMattersPresenter, AgencyMattersItemInfo> {

        void searchAffairByCondition(String condition, String id);

        void getlclxListSucess(Lclx info);

        void getlclxErr(String msg);

        void searchSucess(ResponseListInfo<AgencyMattersItemInfo> info);

        void searchErr(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadData(int start, int size, String method);

        void searchAffairByCondition(Map<String, String> map);

        void getLclxList();
    }
}
