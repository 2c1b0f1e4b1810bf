/*
 * Pairs a screen showing one level of the organisation tree with its presenter. The view's success
 * callback takes the sub-departments and the people as two lists of the same Department type, and
 * a failure arrives as one message string.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.organization;

import com.belsario.main.entity.DepListInfo;
import com.belsario.main.entity.Department;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.ArrayList;

/**
 * One level of the organisation tree: its sub-departments and its people.
 */
interface OrganizationContactContract {

    interface View extends BaseView<OrganizationContactPresenter> {

        void getDepartmentDetail();

        void getDepartmentDetailSucess(ArrayList<Department> dep_list, ArrayList<Department> emp_list);

        void getDataErr(String msg);
    }

    interface Presenter extends BasePresenter {

        void getDepartmentDetial(String token, String p, String sum);

        void dealWithDepInfo(DepListInfo data);
    }
}
