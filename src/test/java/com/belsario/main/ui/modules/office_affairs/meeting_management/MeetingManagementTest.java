/*
 * Drives the meetings screen opened as a student from the app center. It waits for the list to
 * load and checks the newest meeting, including how its row splits the start into weekday,
 * half-day with clock time, and date. It then taps the last row and builds the detail screen from
 * the intent that tap started. The detail's title, place, time, host and web body are checked
 * before its show-more link starts the attendee screen, whose grid must hold every attendee. Each
 * screen is built from the intent the previous one started, so the steps only work in this order.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.MeetingManagementInfo;
import com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_detail.MeetingDetailActivity;
import com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_people.MeetingPeopleActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * 会议管理 from the app center (code 312): the user's meetings, a meeting's detail and all its
 * attendees.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetingManagementTest {

    /**
     * Runs once for the whole class, before any test opens a screen.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void myMeetingsNewestFirstThenADetailAndAllItsAttendees() {
        MeetingManagementActivity meetings = Screens.open("312", "student");
        EasyRecyclerView view = meetings.findViewById(R.id.common_easy_recycler_view);
        RecyclerArrayAdapter<MeetingManagementInfo> list = list(meetings);
        // The list fills asynchronously, so rows are read only once all four meetings are in; row
        // 0 is then the newest because the list is ordered newest first.
        Screens.waitFor(() -> list.getCount() == 4);
        Screens.shoot(meetings, "meeting_list");
        assertEquals("社团负责人会议", list.getItem(0).getTitle());
        View first = view.getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        // 2026-03-12 12:10 is a Thursday afternoon
        assertEquals("(周四)", ((TextView) first.findViewById(R.id.item_meeting_week)).getText().toString());
        assertEquals("下午  12:10", ((TextView) first.findViewById(R.id.item_meeting_times)).getText().toString());
        assertEquals("会议时间: 2026-03-12", ((TextView) first.findViewById(R.id.item_meeting_time)).getText().toString());

        // Position 3 is the last of the four rows, so the meeting opened here is the oldest, not
        // the one checked above.
        view.getRecyclerView().findViewHolderForAdapterPosition(3).itemView.performClick();
        // The detail activity is created from the intent the tap queued on the list screen;
        // getNextStartedActivity removes that intent from the queue, so it is read exactly once
        // here.
        MeetingDetailActivity detail = Robolectric.buildActivity(MeetingDetailActivity.class,
                shadowOf(meetings).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.meeting_detail_title);
        // The title is filled only after the detail has loaded, so an empty title means the answer
        // has not arrived yet.
        Screens.waitFor(() -> title.getText().length() > 0);
        Screens.shoot(detail, "meeting_detail");
        assertEquals("2026年春季学期工作会议", title.getText().toString());
        assertEquals("行政楼第一会议室", ((TextView) detail.findViewById(R.id.meeting_place)).getText().toString());
        assertEquals("2026-03-03 09:00", ((TextView) detail.findViewById(R.id.meeting_time)).getText().toString());
        assertEquals("张三", ((TextView) detail.findViewById(R.id.meeting_people)).getText().toString());
        WebView body = detail.findViewById(R.id.meeting_detail_webview);
        // The body is HTML handed to the web view through loadDataWithBaseURL, so it is checked in
        // the shadow's record of that call rather than in rendered text.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("部署本学期重点工作"));

        View more = detail.findViewById(R.id.tv_showmore_pepole);
        // The link must be visible before it is tapped; its click is expected to start the
        // attendee screen, which is checked by class name below.
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(MeetingPeopleActivity.class.getName(), intent.getComponent().getClassName());
        MeetingPeopleActivity people = Robolectric.buildActivity(MeetingPeopleActivity.class, intent).setup().get();
        GridView grid = people.findViewById(R.id.grid_people);
        Screens.shoot(people, "meeting_people");
        // Six attendees fill the grid, the last at index 5; the grid adapter's items are compared
        // directly as strings.
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("孙老师", grid.getAdapter().getItem(5));
    }

    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<MeetingManagementInfo> list(Activity activity) {
        EasyRecyclerView view = activity.findViewById(R.id.common_easy_recycler_view);
        return (RecyclerArrayAdapter<MeetingManagementInfo>) view.getRecyclerView().getAdapter();
    }
}
