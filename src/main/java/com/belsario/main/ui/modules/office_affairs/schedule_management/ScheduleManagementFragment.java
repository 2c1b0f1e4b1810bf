/*
 * Shows the term-week label above one RecyclerView. The list holds, in order, a schedule header,
 * the schedules, a course header and the courses. initViews sets up the adapter and shows both
 * headers at once, then asks the presenter for the term weeks and for today's schedules and
 * courses. Each success callback replaces only its own list and rebuilds every row, so the replies
 * may arrive in any order. Tapping a course opens CourseDetailActivity with the tapped row's item.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.TimeUtils;
import com.belsario.main.entity.HomePageCourse;
import com.belsario.main.entity.RecyclerHeadEmptyBean;
import com.belsario.main.entity.ScheduleManagementInfo;
import com.belsario.main.entity.TermWeekInfo;
import com.belsario.main.entity.TermWeeks;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.schedule_management.schedule_detail.CourseDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日程管理: the week of the term, then under "日程" the schedules from today on and under "课程"
 * today's courses; a course opens its detail.
 */
public class ScheduleManagementFragment extends BaseFragment<ScheduleManagementPresenter>
        implements ScheduleManagementContract.View, ScheduleManagementAdapter.onCourseItemClickListener {

    private TextView tv_term_week;
    private ScheduleManagementAdapter adapter;
    /**
     * Kept between callbacks, so a course reply does not wipe out schedules that are already
     * shown, and the other way round.
     */
    private List<ScheduleManagementInfo> schedules = new ArrayList<>();
    private List<HomePageCourse> courses = new ArrayList<>();
    /**
     * The exact list last handed to the adapter. Positions reported by onCourseItemClick index
     * into it, so it is reassigned in the same step as setAdapterData.
     */
    private List<Object> data = new ArrayList<>();

    public static ScheduleManagementFragment newInstance() {
        return new ScheduleManagementFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_schedule_management;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected void initViews(View view) {
        tv_term_week = (TextView) view.findViewById(R.id.tv_schedule_term_week);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.common_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ScheduleManagementAdapter(context);
        recyclerView.setAdapter(adapter);
        // Both headers appear before any reply arrives, so the list is never blank while loading.
        showList();
        // Today's date in yyyy-MM-dd form, as getSchedule and getCourse expect. Fixing the locale
        // keeps the digits and separators independent of the device's language.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The three requests are independent of one another; their results return through the View
        // callbacks below.
        presenter.getTermWeek();
        presenter.getSchedule(today);
        presenter.getCourse(today);
    }

    @Override
    protected void initListener() {
        adapter.setOnCourseItemClickListener(this);
    }

    @Override
    public void getTermWeekSuccess(List<TermWeekInfo> list) {
        // The weeks are stored in the TermWeeks singleton first, so getSchoolWeek on the next line
        // works from this list.
        TermWeeks.getInstance().setTeamWeeks(list);
        String now = TimeUtils.getCurrentTime();
        String week = TermWeeks.getInstance().getSchoolWeek(now);
        // An empty week text shows the schedule_not_in_term string. Otherwise any line breaks
        // become spaces so the text fits on one line.
        tv_term_week.setText(week.isEmpty() ? getString(R.string.schedule_not_in_term) : week.replace("\n", " "));
    }

    @Override
    public void getScheduleSuccess(List<ScheduleManagementInfo> list) {
        // A null list is treated as empty, so showList can call addAll without a check.
        schedules = list == null ? new ArrayList<ScheduleManagementInfo>() : list;
        showList();
    }

    @Override
    public void getCourseSuccess(List<HomePageCourse> list) {
        courses = list == null ? new ArrayList<HomePageCourse>() : list;
        showList();
    }

    /** The two headers, each followed by its rows. */
    private void showList() {
        // Rows for two schedules and one course: 0 schedule header, 1 and 2 schedules, 3 course
        // header, 4 the course.
        data = new ArrayList<>();
        RecyclerHeadEmptyBean scheduleHead = new RecyclerHeadEmptyBean();
        scheduleHead.setTypeName(getString(R.string.schedule_head));
        data.add(scheduleHead);
        data.addAll(schedules);
        RecyclerHeadEmptyBean courseHead = new RecyclerHeadEmptyBean();
        courseHead.setTypeName(getString(R.string.course_head));
        data.add(courseHead);
        data.addAll(courses);
        adapter.setAdapterData(data);
    }

    @Override
    public void showErr(String msg) {
        showToastMsgShort(msg);
    }

    /**
     * @param position the row's index in the list the adapter shows, headers included
     */
    @Override
    public void onCourseItemClick(int position) {
        Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
        // position counts the headers too: with two schedules the first course is data index 4.
        // The cast picks the Parcelable extra that CourseDetailActivity reads back with
        // getParcelable under the same key.
        intent.putExtra("homePageCourse", (HomePageCourse) data.get(position));
        startActivity(intent);
    }
}
