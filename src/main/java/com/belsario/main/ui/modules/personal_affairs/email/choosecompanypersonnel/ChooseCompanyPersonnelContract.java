/*
 * Declares the recipient chooser's two sides. The presenter loads the top level of the directory,
 * loads a second and a third level each for a given id with a parameter map, and searches by word.
 * The view gets each level as a list of InnerContractsInfo, the deeper levels together with their
 * curIds, along with search hits, loading and failure messages, and addContacts to finish.
 */
package com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel;

import com.belsario.main.entity.InnerContractsInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * Choosing recipients from the three levels of the school's directory, or by a search.
 */
interface ChooseCompanyPersonnelContract {

    interface View extends BaseView<ChooseCompanyPersonnelPresenter> {

        void createLoadingDialog(String str);

        void hideLoadingDialog();

        void loadFailure(String str);

        void loadData();

        /**
         * 第一级部门
         */
        void loadSuccess(List<InnerContractsInfo> info);

        /**
         * 第二级, 挂在 curIds 之下
         */
        void loadChildSuccess(List<InnerContractsInfo> info, String curIds);

        /**
         * 第三级, 挂在 curIds 之下
         */
        void loadThirdSuccess(List<InnerContractsInfo> info, String curIds);

        void searchContacts(String query);

        void searchSuccess(List<InnerContractsInfo> result);

        /**
         * 完成: 把选中的联系人交回写邮件界面
         */
        void addContacts();
    }

    interface Presenter extends BasePresenter {

        void loadData();

        void loadChildData(Map<String, Object> map, String pId);

        void loadThirdData(Map<String, Object> map, String pId);

        void searchContact(String word);
    }
}
