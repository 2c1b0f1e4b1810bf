/*
 * Contract for the service search screen. The presenter's getQueryService takes the keyword and
 * answers through showQueryServiceResult with the matching AppCenterItemInfo entries, or through
 * queryError with a message.
 */
package com.belsario.main.ui.modules.school_portal.servicesearch;

import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * 搜索服务: the services whose name holds the keyword.
 */
public interface SearchServiceContract {

    interface View extends BaseView<SearchServicePresenter> {
        void showQueryServiceResult(List<AppCenterItemInfo> list);

        void queryError(String msg);
    }

    interface Presenter extends BasePresenter {
        void getQueryService(String s);
    }
}
