package com.belsario.main.ui.modules.personal_affairs.contacts.office_contacts;

import com.belsario.main.entity.DepListInfo;
import com.belsario.main.entity.FirstDepInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * The office directory's first screen: the school's first-level departments and the people of the
 * user's own department.
 */
interface OfficeContactsContract {

    interface View extends BaseView<OfficeContactsPresenter> {

        void getDepSuccess(FirstDepInfo info);

        void getDepErr(String error);

        void getMyDepartmentSuccess(DepListInfo info);

        void getMyDepartmentErr(String error);
    }

    interface Presenter extends BasePresenter {

        void getAllDepartment();

        void getMyDepartment(String depNum, String keyword, String userNum);
    }
}
