package com.belsario.main.ui.modules.office_affairs.schedule_management;

import com.belsario.main.entity.HomePageCourse;
import com.belsario.main.entity.ScheduleManagementInfo;
import com.belsario.main.entity.TermWeekInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * 日程管理: the week of the term, the schedules from a day on and that day's courses.
 */
interface ScheduleManagementContract {

    interface View extends BaseView<ScheduleManagementPresenter> {

        void getTermWeekSuccess(List<TermWeekInfo> list);

        void getScheduleSuccess(List<ScheduleManagementInfo> list);

        void getCourseSuccess(List<HomePageCourse> list);

        void showErr(String msg);
    }

    interface Presenter extends BasePresenter {

        void getTermWeek();

        /** @param date yyyy-MM-dd: the schedules from that day on */
        void getSchedule(String date);

        /** @param date yyyy-MM-dd: the courses on that day */
        void getCourse(String date);
    }
}
