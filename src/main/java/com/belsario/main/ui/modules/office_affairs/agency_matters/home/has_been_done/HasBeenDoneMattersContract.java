/*
 * Contract for the done list. The activity calls the view's searchAffairByCondition with the
 * keyword and process-type id, and the presenter sends a parameter map. The page comes back
 * through searchSucess, or the reason through searchErr.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done;

import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

import java.util.Map;

/**
 * 已办事项: the list comes from the search by condition.
 */
public interface HasBeenDoneMattersContract {

    interface View extends BaseListView<HasBeenDoneMattersPresenter, AgencyMattersItemInfo> {

        void searchAffairByCondition(String keyword, String id);

        void searchSucess(ResponseListInfo<AgencyMattersItemInfo> info);

        void searchErr(String reason);
    }

    interface Presenter extends BasePresenter {

        void searchAffairByCondition(Map<String, String> map);
    }
}
