/*
 * Opens a circle's settings through Home's circle tab, the circle search and the circle's menu. It
 * checks what the admin may change and what a member only sees, and reads each change back from
 * the server through CircleScreens.fromServer. Every hop to a new screen goes through next, which
 * fails the test if a different screen starts. Member lists are read from the adapter's data. A
 * tap on a member is confirmed through the positive button of the latest alert dialog. The
 * handover test builds the member picker itself from the peeked intent, then feeds its result back
 * to the settings screen with answerLast.
 */
package com.belsario.main.ui.modules.interest_circle;

import static com.belsario.main.Screens.waitFor;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.answerLast;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.circleTab;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.fromServer;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.next;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.openCircle;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.interest_circle.bean.CircleMemberBean;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.interest_circle.member_list.MemberListActivity;
import com.belsario.main.ui.modules.interest_circle.setting.CircleSettingActivity;
import com.belsario.main.ui.modules.interest_circle.specific_circle.SpecificInterestCircleActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A circle's settings from its menu: the admin edits the circle, sees its members and blacklist,
 * takes a user off the blacklist and hands the circle to a member; others only look.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleSettingTest {

    /**
     * One server for the whole class, started before any test.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    /**
     * The username decides admin or member; circleName must be found by search, since openCircle
     * opens the first hit.
     */
    private static CircleSettingActivity settings(String username, String circleName) {
        SpecificInterestCircleActivity circle = openCircle(circleTab(username), circleName);
        shadowOf(circle).clickMenuItem(R.id.menu_circle_setting);
        return next(circle, CircleSettingActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static List<String> members(MemberListActivity list) {
        RecyclerView recycler = ((EasyRecyclerView) list.findViewById(R.id.easy_recycler_view)).getRecyclerView();
        List<String> names = new ArrayList<>();
        for (CircleMemberBean member : ((RecyclerArrayAdapter<CircleMemberBean>) recycler.getAdapter()).getAllData()) {
            names.add(member.getName());
        }
        return names;
    }

    /**
     * The row at this adapter position must already be bound, or findViewHolderForAdapterPosition
     * returns null and the click throws. The confirmation comes from the latest dialog, so the tap
     * has to show one.
     */
    private static void tapMember(MemberListActivity list, int position) {
        RecyclerView recycler = ((EasyRecyclerView) list.findViewById(R.id.easy_recycler_view)).getRecyclerView();
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theAdminEditsTheCircle() {
        final CircleSettingActivity settings = settings("teacher", "篮球社");
        Screens.shoot(settings, "interest_circle_setting");
        // The admin's name shown for the circle is the server's.
        assertEquals("李老师", ((android.widget.TextView) settings.findViewById(R.id.tv_administrator_name)).getText().toString());
        // Submitting unchanged details is refused locally with a toast, which is read at once.
        settings.findViewById(R.id.tv_submit_circle).performClick();
        assertEquals("圈子信息没有改变，不需要更新", toast());
        ((EditText) settings.findViewById(R.id.et_circle_introduce)).setText("周三周五晚上七点球场见");
        settings.findViewById(R.id.tv_submit_circle).performClick();
        // After a real change, the screen finishes only once the update has gone through, so the
        // toast is read after that.
        waitFor(settings::isFinishing);
        assertEquals("圈子信息已更新", toast());
        // Reads the circle back by its id; the name assertion confirms that this id is the circle
        // just edited.
        WholeInterestBean bean = fromServer("106");
        assertEquals("周三周五晚上七点球场见", bean.getContent());
        assertEquals("篮球社", bean.getName());
    }

    @Test
    public void theAdminHandsTheCircleToAMember() {
        final CircleSettingActivity settings = settings("teacher", "段子集中营");
        settings.findViewById(R.id.tv_circle_member).performClick();
        final MemberListActivity members = next(settings, MemberListActivity.class);
        // The list fills after the screen opens, so the test waits for both members before
        // comparing.
        waitFor(() -> members(members).size() == 2);
        assertEquals("[李老师, 张三]", members(members).toString());
        Screens.shoot(members, "interest_circle_members");

        // The change-admin button starts a member list for a result; peek leaves the intent queued
        // so answerLast below can still take it.
        settings.findViewById(R.id.btn_change_circle).performClick();
        Intent started = shadowOf(settings).peekNextStartedActivityForResult().intent;
        final MemberListActivity change = Robolectric.buildActivity(MemberListActivity.class, started).setup().get();
        waitFor(() -> members(change).size() == 2);
        // Taps the second row and confirms; the server then reports s001 as circle 105's admin.
        tapMember(change, 1);
        waitFor(change::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertEquals("s001", fromServer("105").getAdminisId());
        // Sends RESULT_OK to the settings screen as the finished picker would, and settings then
        // closes.
        answerLast(settings, Activity.RESULT_OK, null);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theAdminTakesAUserOffTheBlacklist() {
        CircleSettingActivity settings = settings("teacher", "编程学习");
        settings.findViewById(R.id.tv_black_member).performClick();
        final MemberListActivity black = next(settings, MemberListActivity.class);
        // The blacklist holds one user before the removal.
        waitFor(() -> members(black).size() == 1);
        assertEquals("[张三]", members(black).toString());
        tapMember(black, 0);
        waitFor(() -> "已移出黑名单".equals(toast()));
        // After the removal, the server's blacklist count for circle 104 is the string "0".
        assertEquals("0", fromServer("104").getBlackNum());
    }

    @Test
    public void aMemberOnlyLooksAtTheSettings() {
        CircleSettingActivity settings = settings("student", "摄影爱好者");
        // For a member, both the submit control and the change-admin control are GONE.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_submit_circle).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.btn_change_circle).getVisibility());
    }
}
