package com.belsario.main.ui.modules.personal_affairs.schooltimetable;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * The timetable's view and its presenter, which asks nothing of the server yet.
 */
interface SchoolTimeTableContract {

    interface View extends BaseView<SchoolTimeTablePresenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
