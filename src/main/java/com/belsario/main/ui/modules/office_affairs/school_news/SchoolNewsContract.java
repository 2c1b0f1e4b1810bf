/*
 * Pairs the school-news screen with its presenter: the presenter fetches the tab list, and the
 * view receives either that list or an error message.
 */
package com.belsario.main.ui.modules.office_affairs.school_news;

import com.belsario.main.entity.NewsTabInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * 校园新闻: the news categories shown as tabs.
 */
public interface SchoolNewsContract {

    interface View extends BaseView<SchoolNewsPresenter> {

        void getNewsTabSucess(List<NewsTabInfo> list);

        void getNewsTabErr(String err);
    }

    interface Presenter extends BasePresenter {

        void getNewsTab();
    }
}
