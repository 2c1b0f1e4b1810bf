/*
 * Checks the schedule screen opened as a student. First, two schedules are written straight into
 * the server's store, one dated yesterday and one tomorrow. The screen must then show the term
 * week, the schedules from today on under a schedule header, and today's courses under a course
 * header. The expected courses are computed from the same store, so the test follows whatever
 * courses are seeded for the user. A course row opens the course detail, and the menu opens the
 * list of all the user's schedules, which does include yesterday's.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.office_affairs.schedule_management.schedule_detail.CourseDetailActivity;
import com.belsario.main.ui.modules.office_affairs.schedule_management.schedule_list.ScheduleListActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日程管理 from the app center (code 313): the week of the term, the schedules from today on and
 * today's courses under their headers, a course's detail, and the list of all schedules.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScheduleManagementTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void todaysSchedulesAndCoursesUnderHeadersThenACourseAndAllSchedules() {
        // The dates are taken relative to the current day: subtracting 1 gives yesterday, and
        // adding 2 after that gives tomorrow.
        Calendar day = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        day.add(Calendar.DATE, -1);
        schedule("昨天的组会", format.format(day.getTime()) + " 10:00");
        day.add(Calendar.DATE, 2);
        schedule("明天的讲座", format.format(day.getTime()) + " 15:00");

        ScheduleManagementActivity schedules = Screens.open("313", "student");
        RecyclerView view = schedules.findViewById(R.id.common_recycler_view);
        TextView week = schedules.findViewById(R.id.tv_schedule_term_week);
        // Waits until three things hold: tomorrow's schedule is listed, at least one row follows
        // the course header, and the week label is filled.
        Screens.waitFor(() -> rows(schedules).contains("明天的讲座") && rows(schedules).indexOf("课程") < rows(schedules).size() - 1
                && week.length() > 0);
        Screens.shoot(schedules, "schedule_management");
        // The label is either a school year, semester and week number, or the message for a date
        // outside any term.
        assertTrue(week.getText().toString().matches("\\d{4}-\\d{4}学年 第\\d学期 第\\d+周|当前不在学期内"));
        List<String> rows = rows(schedules);
        assertEquals("日程", rows.get(0));
        // Schedules before today are left out of this screen.
        assertFalse(rows.contains("昨天的组会"));
        int courses = rows.indexOf("课程");
        assertTrue(courses > rows.indexOf("明天的讲座"));

        // every seeded weekday has a course: today's earliest is the one shown first
        int weekday = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        List<JsonObject> today = Screens.server().store().find("courses", c -> "s001".equals(c.get("userId").getAsString())
                && String.valueOf(weekday).equals(c.get("xqj").getAsString()));
        // Today's courses are ordered by the first period in js; for example, a value of 3,4 sorts
        // by 3, so the earliest course comes first.
        today.sort(java.util.Comparator.comparingInt(c -> Integer.parseInt(c.get("js").getAsString().split(",")[0])));
        JsonObject course = today.get(0);
        // Every row after the course header is one of today's courses, so their count matches the
        // store.
        assertEquals(today.size(), rows.size() - courses - 1);
        int courseRow = courses + 1;
        // The first course row directly follows the header.
        View row = view.findViewHolderForAdapterPosition(courseRow).itemView;
        assertEquals(course.get("kcmc").getAsString(), ((TextView) row.findViewById(R.id.tv_course_item_title)).getText().toString());
        // The click target is the item's inner layout, not the row view itself.
        row.findViewById(R.id.rl_course_management_item).performClick();
        Intent intent = shadowOf(schedules).getNextStartedActivity();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        Screens.shoot(detail, "course_detail");
        assertEquals(course.get("kcmc").getAsString(), ((TextView) detail.findViewById(R.id.tv_course_detail_name)).getText().toString());
        assertEquals(course.get("skjs").getAsString(), ((TextView) detail.findViewById(R.id.tv_course_detail_location)).getText().toString());
        assertEquals(course.get("rkjs").getAsString(), ((TextView) detail.findViewById(R.id.tv_course_teacher_name)).getText().toString());

        shadowOf(schedules).clickMenuItem(R.id.menu_schedule_list);
        intent = shadowOf(schedules).getNextStartedActivity();
        assertEquals(ScheduleListActivity.class.getName(), intent.getComponent().getClassName());
        ScheduleListActivity all = Robolectric.buildActivity(ScheduleListActivity.class, intent).setup().get();
        RecyclerView allView = all.findViewById(R.id.common_recycler_view);
        // The expected count is every schedule of the user in the store, including the two
        // inserted at the start.
        int mine = Screens.server().store().find("schedules", s -> "s001".equals(s.get("userId").getAsString())).size();
        Screens.waitFor(() -> allView.getAdapter().getItemCount() == mine);
        Screens.shoot(all, "schedule_list");
        assertTrue(rows(all).contains("昨天的组会"));
        // The first row of the full list is a seeded schedule, not one inserted by this test.
        assertEquals("提交课程论文", rows(all).get(0));
    }

    /**
     * Inserts a schedule for the student user straight into the server store without going through
     * the app; start is a date and time string.
     */
    private static void schedule(String title, String start) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", "s001");
        row.addProperty("title", title);
        row.addProperty("start_time", start);
        row.addProperty("repeat_type", 1);
        Screens.server().store().insert("schedules", row);
    }

    /** The texts of the list's rows: a header's title, a schedule's title, a course's periods. */
    private static List<String> rows(Activity activity) {
        RecyclerView view = activity.findViewById(R.id.common_recycler_view);
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at a fixed tall size so the recycler view binds
        // its view holders; rows still without a holder are skipped.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2400);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(i);
            if (holder == null) continue;
            // Each row type fills one of these ids: a header, a schedule or a course. Ids a row
            // lacks are simply ignored.
            int[] ids = {R.id.tv_item_title, R.id.item_schedule_manage_title, R.id.tv_course_item_time};
            for (int id : ids) {
                TextView text = holder.itemView.findViewById(id);
                if (text != null) rows.add(text.getText().toString());
            }
        }
        return rows;
    }
}
