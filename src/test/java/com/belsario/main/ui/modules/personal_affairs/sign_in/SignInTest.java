/*
 * Tests the sign-in screen opened from the app center as the student, against the shared test
 * server. Before each test, the place comes from system properties, and the student's points and
 * the ids of the existing income rows are recorded. After each test, the properties are cleared,
 * the points are put back, and only the new income rows and all sign-ins are removed. So every
 * test starts with an empty sign-in table and a student who has not signed in that day. signIn
 * waits for place and time, types the remark, signs in and waits for the success mark.
 */
package com.belsario.main.ui.modules.personal_affairs.sign_in;

import static com.belsario.main.Screens.next;
import static com.belsario.main.Screens.open;
import static com.belsario.main.Screens.shoot;
import static com.belsario.main.Screens.waitFor;
import static com.belsario.main.ui.modules.personal_affairs.PersonalApps.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.IntegralIncomeInfo;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import campus.server.Store;

/**
 * 签到 from the app center (code 326): the place from the location, the time from the network
 * clock, and the points of the day's first sign-in, which the mine tab and the points income show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {

    /**
     * The income source that the first sign-in of a day is recorded under.
     */
    private static final String SOURCE = "每日签到";

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    /**
     * The student's points before the test, written back afterwards.
     */
    private int points;
    /**
     * Ids of the income rows that existed before the test, so earned and the cleanup can pick out
     * only the rows the test added.
     */
    private final Set<String> incomeBefore = new HashSet<>();

    /** Where the location stand-in puts the student: not its built-in campus. */
    private static final String[][] PLACE = {
            {"campus.lat", "31.2304"}, {"campus.lng", "121.4737"},
            {"campus.poi", "体育馆|实验楼"}, {"campus.address", "上海市黄浦区南京东路1号"}};

    @Before
    public void remember() {
        // The properties are set before any screen opens, so the sign-in screen reads this place.
        for (String[] setting : PLACE) System.setProperty(setting[0], setting[1]);
        Store store = Screens.server().store();
        points = store.userById("s001").get("integral").getAsInt();
        for (JsonObject row : store.table("integralIncome")) incomeBefore.add(Store.str(row, "id"));
    }

    /** The student's points, sign-ins and place as they were, for the other tests. */
    @After
    public void forgetTheSignIns() {
        for (String[] setting : PLACE) System.clearProperty(setting[0]);
        Store store = Screens.server().store();
        JsonObject student = store.userById("s001");
        student.addProperty("integral", points);
        // Removes only the income rows this test added and keeps those that were there before.
        store.delete("integralIncome", r -> !incomeBefore.contains(Store.str(r, "id")));
        // All sign-ins are removed because the tests read the table by position and size, so it
        // must start empty.
        store.delete("signIns", r -> true);
        // Clearing the last sign dates makes the next test's first sign-in count again as the
        // day's first.
        student.remove("lastSignDate");
        student.remove("lastSignScoreDate");
    }

    /** The points income the sign-ins of this test added. */
    private List<JsonObject> earned() {
        return Screens.server().store().find("integralIncome", r -> !incomeBefore.contains(Store.str(r, "id")));
    }

    private static Activity signIn(String remark) {
        Activity screen = open("326", "student");
        TextView place = screen.findViewById(R.id.tv_sign_in_place);
        TextView time = screen.findViewById(R.id.tv_sign_in_time);
        // Place and time fill in after the screen opens, so the sign-in is only tapped once the
        // place is set and the time has the form hh:mm:ss.
        waitFor(() -> place.getText().length() > 0 && time.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        ((EditText) screen.findViewById(R.id.et_remark_comment)).setText(remark);
        screen.findViewById(R.id.csv_sign_in).performClick();
        View success = screen.findViewById(R.id.iv_sign_in_success);
        waitFor(() -> success.getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void theFirstSignInOfTheDayAddsPointsThatTheMineTabAndTheIncomeShow() {
        Activity screen = signIn("早到");
        // The place shown is the first entry of the pipe-separated list of places set in the
        // properties.
        assertEquals("体育馆", ((TextView) screen.findViewById(R.id.tv_sign_in_place)).getText().toString());
        // The screen sets a result carrying the points earned, here "2", once the server has
        // replied.
        waitFor(() -> shadowOf(screen).getResultIntent() != null);
        assertEquals("2", shadowOf(screen).getResultIntent().getStringExtra("integralNumber"));
        shoot(screen, "sign_in");
        // Row 0 is this test's sign-in, because the table is emptied after every test.
        JsonObject row = Screens.server().store().table("signIns").get(0);
        assertEquals("体育馆", Store.str(row, "address"));
        // The location is stored as longitude then latitude, 121.4737 then 31.2304, the reverse of
        // the order the properties are set in.
        assertEquals("121.4737,31.2304", Store.str(row, "location"));
        assertEquals("早到", Store.str(row, "content"));
        // The stored time reads year, month and day followed by hh:mm:ss. On failure, the stored
        // value is the message.
        assertTrue(Store.str(row, "signData"), Store.str(row, "signData").matches("\\d{4}年\\d\\d月\\d\\d日 \\d\\d:\\d\\d:\\d\\d"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.home_navigation)).setSelectedItemId(R.id.tab_mine);
        waitFor(() -> home.findViewById(R.id.tv_mine_level) != null);
        TextView level = home.findViewById(R.id.tv_mine_level);
        // The mine tab must show the points from before the test plus 2. With 100 points before,
        // it reads 102.
        waitFor(() -> level.getText().toString().equals("等级 Lv 3 · 积分 " + (points + 2)));

        Activity mall = open("318", "student");
        mall.findViewById(R.id.integral_mall_income).performClick();
        Activity income = next(mall);
        View list = income.findViewById(R.id.common_content);
        // The income list fills in later, so the wait lasts until its first entry is the
        // sign-in's. That entry must carry 2 points.
        waitFor(() -> !items(list).isEmpty() && SOURCE.equals(((IntegralIncomeInfo) items(list).get(0)).getSource()));
        assertEquals(2, ((IntegralIncomeInfo) items(list).get(0)).getIntegral());
    }

    @Test
    public void aSecondSignInTheSameDayIsKeptButEarnsNothing() {
        signIn("第一次");
        JsonObject student = Screens.server().store().userById("s001");
        // Waits for the first sign-in's income row, so the points read next already include it.
        waitFor(() -> earned().size() == 1);
        int after = student.get("integral").getAsInt();

        Activity again = signIn("第二次");
        assertEquals(2, Screens.server().store().table("signIns").size());
        // Runs the queued main-thread work, so a result intent the screen sets would already be
        // there.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The second sign-in is stored but sets no result, adds no points and adds no income row.
        assertEquals(null, shadowOf(again).getResultIntent());
        assertEquals(after, student.get("integral").getAsInt());
        assertEquals(1, earned().size());
        assertEquals(SOURCE, Store.str(earned().get(0), "source"));
    }
}
