package com.belsario.main.ui.modules.personal_affairs.email.emailsearch;

import com.belsario.main.entity.EmailInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

import java.util.Map;

/**
 * Keyword search within one mail folder: the hits page by page, marking a hit read and deleting
 * one.
 */
interface EmailSearchContract {

    interface View extends BaseListView<EmailSearchPresenter, EmailInfo> {

        void search();

        Map<String, Object> getEmailReadParams(String messageID);

        void deleteEmailSuccess(String result);
    }

    interface Presenter extends BasePresenter {

        void searchEmail(Map<String, Object> map);

        void clickEmailReadState(Map<String, Object> map);

        void deleteEmail(Map<String, Object> map);
    }
}
