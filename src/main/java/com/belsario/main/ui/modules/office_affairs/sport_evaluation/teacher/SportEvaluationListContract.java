/*
 * Page and size are passed as strings. The view adds nothing of its own to BaseListView, whose
 * list callbacks are typed to SportEvaluationListBean rows.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher;

import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.SportEvaluationListBean;

/**
 * 体育测评班级列表: the teacher's classes, a page at a time.
 */
public interface SportEvaluationListContract {

    interface View extends BaseListView<SportEvaluationListPresenter, SportEvaluationListBean> {
    }

    interface Presenter extends BasePresenter {

        void getEvaluationList(String page, String size);
    }
}
