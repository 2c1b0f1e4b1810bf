package com.belsario.main.ui.modules.office_affairs.school_news.news_list;

import com.belsario.main.entity.NewsInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

/**
 * One news category's articles, a page at a time.
 */
public interface SchoolNewsListContract {

    interface View extends BaseListView<SchoolNewsListPresenter, NewsInfo> {

        /** The page injects its own presenter. */
        void inject();
    }

    interface Presenter extends BasePresenter {

        void getNewsList(String catalogcode, int start_page, int page_size);
    }
}
