/*
 * Both sides declare search: the view's takes no argument, and the presenter's takes the text to
 * search for. dealData receives a DepListInfo reply. Results reach the view through searchSuccess,
 * and failures through showErr.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contact_search;

import com.belsario.main.entity.DepListInfo;
import com.belsario.main.entity.Department;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * Searching the office directory for people by name.
 */
interface ContactSearchContract {

    interface View extends BaseView<ContactSearchPresenter> {

        void search();

        void showErr(String err);

        /**
         * @param depInfoList 搜到的人员 (id 以 "2-" 开头)
         */
        void searchSuccess(List<Department> depInfoList);
    }

    interface Presenter extends BasePresenter {

        void search(String str);

        void dealData(DepListInfo depListInfo);
    }
}
