package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.query_socre;

import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.QueryScoreListBean;

/**
 * 成绩查询: a class's ranking in one sport, a page at a time.
 */
public interface QueryScoreContract {

    interface View extends BaseListView<QueryScorePresenter, QueryScoreListBean> {
    }

    interface Presenter extends BasePresenter {

        void getQueryScoreList(String startPage, String pageSize, String testType, String classId, String sportType);
    }
}
