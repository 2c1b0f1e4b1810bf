/*
 * Checks the timetable screen opened from the app center as the student, using the shared test
 * server. The first test reads the dated day headers, the period column and the course cells, then
 * opens the week picker from the title and picks a week. The second test lays the screen out and
 * checks that a later course in a day's column starts at the row of its first period. Each test
 * opens its own screen through Screens.open, so the two do not depend on each other's order.
 */
package com.belsario.main.ui.modules.personal_affairs.schooltimetable;

import static com.belsario.main.Screens.open;
import static com.belsario.main.Screens.shoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/**
 * 课表 from the app center (code 325): this week's dates over the grid of periods and courses, and
 * the week picker on the title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolTimeTableTest {

    /**
     * Screens.server() runs once before any test, with its result unused, so the shared server the
     * screen loads its data from is available first.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void theWeeksGridUnderThisWeeksDatesAndTheWeekPicker() {
        Activity table = open("325", "student");
        // Runs the work queued on the main thread by opening the screen, so the headers and the
        // grid are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        Calendar monday = Calendar.getInstance();
        int dow = monday.get(Calendar.DAY_OF_WEEK);
        // Moves back to this week's Monday, with Sunday treated as the week's last day. On a
        // Wednesday, dow is 4, so the shift is MONDAY (2) minus 4, or two days back. On a Sunday,
        // dow is 1, so the shift is 2 minus 8, or six days back to the Monday before it.
        monday.add(Calendar.DATE, Calendar.MONDAY - (dow == Calendar.SUNDAY ? 8 : dow));
        // Calendar months start at zero, so one is added to match the month shown in the header.
        assertEquals("周一\n" + (monday.get(Calendar.MONTH) + 1) + "-" + monday.get(Calendar.DAY_OF_MONTH),
                ((TextView) table.findViewById(R.id.tv_monday)).getText().toString());
        // Six days after Monday is the Sunday whose date the last header must show.
        monday.add(Calendar.DATE, 6);
        assertEquals("周日\n" + (monday.get(Calendar.MONTH) + 1) + "-" + monday.get(Calendar.DAY_OF_MONTH),
                ((TextView) table.findViewById(R.id.tv_sunday)).getText().toString());
        // The left column holds one child per period row.
        assertEquals(12, ((LinearLayout) table.findViewById(R.id.leftNo)).getChildCount());
        LinearLayout mondays = table.findViewById(R.id.monday);
        assertEquals(1, mondays.getChildCount());
        assertEquals("语文课@101010", ((TextView) mondays.getChildAt(0)).getText().toString());
        assertEquals(0, ((LinearLayout) table.findViewById(R.id.weekend)).getChildCount());
        shoot(table, "school_timetable");

        TextView title = table.findViewById(R.id.common_title);
        assertEquals("我的课程", title.getText().toString());
        title.performClick();
        PopupWindow weeks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(weeks.isShowing());
        ListView list = weeks.getContentView().findViewById(R.id.weekList);
        assertEquals(26, list.getAdapter().getCount());
        assertEquals("第26周", list.getAdapter().getItem(25));
        // Choosing the third week closes the picker.
        list.performItemClick(null, 2, 2);
        assertFalse(weeks.isShowing());
    }

    @Test
    public void aDaysSecondCourseSitsOnItsStartRow() {
        // Heights and positions are read after Screens.layout, so the rows have been measured.
        Activity table = Screens.layout(open("325", "student"));
        int row = ((LinearLayout) table.findViewById(R.id.leftNo)).getChildAt(0).getHeight();
        // Friday: periods 5-6, then 7-8
        LinearLayout fridays = table.findViewById(R.id.firday);
        // Periods 7-8 begin after six period rows. With rows 50 pixels high, the second Friday
        // course must start at 300, give or take 2 pixels for rounding.
        assertEquals(6 * row, fridays.getChildAt(1).getTop(), 2);
    }
}
