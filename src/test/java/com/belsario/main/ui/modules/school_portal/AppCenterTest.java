/*
 * Drives the app-center screen under Robolectric the way the home screen starts it. controller
 * logs in, passes the user's apps (worked out from the test store) as the list extra, and waits
 * until the all-apps list has items. Tests read the screen back only through its views: tabs,
 * badges, the first visible row and the chosen-app strip are matched to store rows by the name or
 * title they show. Gestures are built from raw MotionEvents, then the main looper is idled and the
 * screen laid out so posted work lands before the next check. Tests that change the store undo it
 * in finally blocks, so the seeded defaults hold for the next test.
 */
package com.belsario.main.ui.modules.school_portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersActivity;
import com.belsario.main.ui.modules.school_portal.school_map.SchoolMapActivity;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.NewSubscriptionCenterActivity;
import com.belsario.main.ui.modules.web.WebActivity;
import com.belsario.main.ui.service.DownLoadFileService;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import campus.server.Store;

/**
 * 应用中心 as Home opens it: for a result, with the user's apps as its "list", logged in. The
 * student's apps are the seeded defaults; a test that saves others puts the defaults back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppCenterTest {

    /**
     * The returned server is discarded; the call is made once, for its effect, before any test
     * runs.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void showsEveryAppByCategoryAndTheTabsFollowTheList() {
        NewSubscriptionCenterActivity center = open("student");
        RecyclerView all = allApps(center);
        // The category column in table order with repeats dropped and first-seen order kept, e.g.
        // 办公, 办公, 生活 becomes 办公, 生活; the tabs must follow exactly that order.
        List<String> categories = new ArrayList<>(new LinkedHashSet<>(column("apps", "category")));
        assertEquals(categories, tabs(center));
        // The list holds one row per app plus one title row per category, so 20 apps in 4
        // categories would give 24 items.
        assertEquals(Screens.server().store().table("apps").size() + categories.size(), all.getAdapter().getItemCount());
        Screens.shoot(center, "app_center");

        // clickText walks the whole tab bar and clicks every TextView with this text.
        clickText(center.findViewById(R.id.tab_layout), "生活");
        layout(center);
        // After the tab jump, the first visible row must be the category's title row, not an app.
        assertEquals("生活", firstVisible(center).getName());
        assertTrue(firstVisible(center).isTitle());

        // A finger pulls the list back down: 办公 is at its top again, and the bar follows.
        drag(all, 400);
        // firstVisible gives an app row its category as local name, so this holds whether the top
        // row is the 办公 title or an app under it.
        assertEquals("办公", firstVisible(center).getLocalName());
        assertEquals("办公", selectedTab(center));
    }

    @Test
    public void unreadCountsOfMailAndMattersRefreshOnResume() {
        ActivityController<NewSubscriptionCenterActivity> controller = controller("student");
        NewSubscriptionCenterActivity center = controller.get();
        Store store = Screens.server().store();
        // the student's unread inbox copies, as the mail tests may have left them
        int mails = store.find("mailboxes", b -> "s001".equals(Store.str(b, "owner")) && "inbox".equals(Store.str(b, "folder"))
                && "0".equals(Store.str(b, "sfyd")) && !b.get("deleted").getAsBoolean()).size();
        // The badge is read again on each poll; while it is hidden badge returns null, which never
        // equals the count.
        Screens.waitFor(() -> String.valueOf(mails).equals(badge(center, "302")));
        // Read before the inserts; null means no badge showed and is counted as 0 below.
        String tasks = badge(center, "306");
        JsonObject matter = JsonParser.parseString("{\"title\":\"新增待办\",\"handlers\":[\"s001\"]}").getAsJsonObject();
        JsonObject mail = JsonParser.parseString("{\"mailId\":\"m1\",\"owner\":\"s001\",\"folder\":\"inbox\","
                + "\"sfyd\":\"0\",\"sfxb\":\"0\",\"deleted\":false}").getAsJsonObject();
        // The inserts add one matter handled by s001 and one unread inbox copy owned by s001, so
        // each badge should rise by exactly one.
        store.insert("matters", matter);
        store.insert("mailboxes", mail);
        try {
            // Pausing and resuming the same activity is what makes it show the new counts; no
            // restart is used.
            controller.pause().resume();
            Screens.waitFor(() -> String.valueOf(mails + 1).equals(badge(center, "302")));
            assertEquals(String.valueOf(Integer.parseInt(tasks == null ? "0" : tasks) + 1), badge(center, "306"));
        } finally {
            // Deletes by identity (==), so only the exact objects inserted here are removed, even
            // if equal rows exist.
            store.delete("matters", m -> m == matter);
            store.delete("mailboxes", m -> m == mail);
        }
    }

    @Test
    public void editsMyAppsAndHandsTheSavedOnesBackToHome() {
        NewSubscriptionCenterActivity center = open("student");
        // Codes of the apps the student would get now, read before any edit.
        List<String> before = codes(myApps("s001"));
        center.findViewById(R.id.tv_edit).performClick();
        layout(center);
        assertTrue(doneItem(center).isVisible());
        RecyclerView top = center.findViewById(R.id.topRecyclerView);
        assertEquals(View.VISIBLE, top.getVisibility());

        // Seven are chosen: an eighth is refused.
        clickAdd(center, "校园地图");
        assertEquals("最多选中7个", ShadowToast.getTextOfLatestToast());
        assertEquals(7, top.getAdapter().getItemCount());
        // A tap on a chosen app removes it; the map's corner button adds it at the end.
        tap(top, 0);
        // Each change is followed by layout so the strip and the tiles' corner buttons reflect it
        // before the next lookup.
        layout(center);
        clickAdd(center, "校园地图");
        layout(center);
        // A long press picks the first app up; dragging it onto the third puts it there.
        longPressAndDrag(center, top, 0, 2);
        // Rebuilds the expected order step by step, e.g. with before = a..g: dropping the first
        // gives b..g, the map (332) is appended, then moving index 0 to 2 gives c, d, b, e, f, g,
        // 332.
        List<String> expected = new ArrayList<>(before.subList(1, 7));
        expected.add("332");
        expected.add(2, expected.remove(0));
        // The strip's order is read from the names its rows show, mapped back to store codes by
        // adapterItems.
        assertEquals(expected, codes(adapterItems(center)));
        Screens.shoot(center, "app_center_edit");

        // The done menu item ends editing, which hides the edit strip.
        shadowOf(center).clickMenuItem(R.id.menu_subscription_center);
        layout(center);
        assertEquals(View.GONE, center.findViewById(R.id.ll_top_edit_app).getVisibility());
        try {
            // Back from the normal view finishes with RESULT_OK; the saved order must match both
            // the list handed back and what the store now returns.
            center.onBackPressed();
            Screens.waitFor(center::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(center).getResultCode());
            ArrayList<AppCenterItemInfo> handedBack = shadowOf(center).getResultIntent().getParcelableArrayListExtra("list");
            assertEquals(expected, codes(handedBack));
            assertEquals(expected, codes(myApps("s001")));
        } finally {
            // Removing services makes myApps fall back to the defaults again for later tests.
            Screens.server().store().userById("s001").remove("services");
        }
    }

    @Test
    public void backLeavesEditingFirstAndKeepsTheScreenWithNoAppChosen() {
        NewSubscriptionCenterActivity center = open("student");
        center.findViewById(R.id.tv_edit).performClick();
        layout(center);
        RecyclerView top = center.findViewById(R.id.topRecyclerView);
        // Taps the first chosen app until the strip is empty, laying out after each tap so
        // position 0 has a view holder again.
        while (top.getAdapter().getItemCount() > 0) {
            tap(top, 0);
            layout(center);
        }
        // The first back only leaves editing.
        center.onBackPressed();
        assertEquals(View.GONE, center.findViewById(R.id.ll_top_edit_app).getVisibility());
        // The second back, with nothing chosen, is refused with a toast: the screen stays open and
        // nothing is saved for s001.
        center.onBackPressed();
        assertEquals("请至少选择一个应用", ShadowToast.getTextOfLatestToast());
        assertFalse(center.isFinishing());
        assertFalse(Screens.server().store().userById("s001").has("services"));
    }

    @Test
    public void opensEachAppByItsType() {
        NewSubscriptionCenterActivity center = open("student");
        // The finished-matters tile opens the matters screen on page index 2 with that app's info,
        // code 324.
        clickApp(center, "办结事项");
        Intent matters = shadowOf(center).getNextStartedActivity();
        assertEquals(AgencyMattersActivity.class.getName(), matters.getComponent().getClassName());
        assertEquals(2, matters.getIntExtra("currentItem", -1));
        assertEquals("324", ((AppCenterItemInfo) matters.getParcelableExtra("info")).getServiceCode());

        clickApp(center, "校园地图");
        assertEquals(SchoolMapActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());

        clickApp(center, "学工系统");
        Intent web = shadowOf(center).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://campus.example:8080/xg/index.html", web.getStringExtra("url"));
        assertEquals("学工系统", web.getStringExtra("title"));

        // The helper app isn't installed: the dialog offers to download it.
        clickApp(center, "校园助手");
        // The latest dialog is the download offer; after its positive button and an idle, the
        // download service has been started.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(center).getNextStartedService();
        assertEquals(DownLoadFileService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://campus.example:8080/download/helper.apk", download.getStringExtra("download_url"));
        // The file name must be the apkFileName of the store's app with code 501.
        assertEquals(Screens.server().store().first("apps", a -> "501".equals(Store.str(a, "serviceCode"))).get("apkFileName").getAsString(),
                download.getStringExtra("file_name"));
    }

    // ---- the screen as a user reaches it

    private static ActivityController<NewSubscriptionCenterActivity> controller(String username) {
        Screens.logIn(RuntimeEnvironment.getApplication(), username);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSubscriptionCenterActivity.class);
        // Only the student maps to s001; any other username is given t001's apps.
        intent.putParcelableArrayListExtra("list", myApps("student".equals(username) ? "s001" : "t001"));
        // setup() takes the activity through create, start, resume and visible, so it starts
        // loading at once.
        ActivityController<NewSubscriptionCenterActivity> controller = Robolectric.buildActivity(NewSubscriptionCenterActivity.class, intent).setup();
        RecyclerView all = allApps(controller.get());
        // Waits for the all-apps list to fill before any test reads it.
        Screens.waitFor(() -> all.getAdapter().getItemCount() > 0);
        layout(controller.get());
        return controller;
    }

    /** Home's way: the app center for a result, with the user's apps. */
    private static NewSubscriptionCenterActivity open(String username) {
        return controller(username).get();
    }

    /** The apps getMyServiceList answers the user with: the user's own or the defaults. */
    private static ArrayList<AppCenterItemInfo> myApps(String userId) {
        Store store = Screens.server().store();
        JsonObject user = store.userById(userId);
        // The user's stored services win; without them the codes of the first defaultServices row
        // are used.
        JsonArray codes = user.has("services") ? user.getAsJsonArray("services")
                : store.first("defaultServices", x -> true).getAsJsonArray("codes");
        ArrayList<AppCenterItemInfo> apps = new ArrayList<>();
        for (JsonElement code : codes) {
            // Each code is matched to the first apps row with that serviceCode and turned into an
            // AppCenterItemInfo, keeping the codes' order.
            JsonObject app = store.first("apps", a -> code.getAsString().equals(Store.str(a, "serviceCode")));
            apps.add(new Gson().fromJson(app, AppCenterItemInfo.class));
        }
        return apps;
    }

    private static RecyclerView allApps(Activity center) {
        return center.findViewById(R.id.recyclerView);
    }

    private static List<AppCenterItemInfo> adapterItems(Activity center) {
        RecyclerView top = center.findViewById(R.id.topRecyclerView);
        List<AppCenterItemInfo> items = new ArrayList<>();
        for (int i = 0; i < top.getAdapter().getItemCount(); i++) {
            // Only the service code is filled in, which is all codes() reads.
            items.add(new AppCenterItemInfo());
            TextView name = top.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name);
            String text = name.getText().toString();
            // The code is taken from the first store app whose name equals the row's text.
            items.get(i).setServiceCode(Store.str(Screens.server().store().first("apps", a -> text.equals(Store.str(a, "name"))), "serviceCode"));
        }
        return items;
    }

    private static List<String> codes(List<AppCenterItemInfo> apps) {
        List<String> codes = new ArrayList<>();
        for (AppCenterItemInfo app : apps) codes.add(app.getServiceCode());
        return codes;
    }

    private static List<String> column(String table, String name) {
        List<String> values = new ArrayList<>();
        for (JsonObject row : Screens.server().store().table(table)) values.add(Store.str(row, name));
        return values;
    }

    private static AppCenterItemInfo firstVisible(Activity center) {
        RecyclerView all = allApps(center);
        // The first visible position's view is found, then its adapter position read back from it
        // for itemAt.
        int first = ((GridLayoutManager) all.getLayoutManager()).findFirstVisibleItemPosition();
        View item = all.getLayoutManager().findViewByPosition(first);
        return itemAt(center, all.getChildAdapterPosition(item));
    }

    /** The item at a position, read back from the server's data by what the row shows. */
    private static AppCenterItemInfo itemAt(Activity center, int position) {
        RecyclerView all = allApps(center);
        AppCenterItemInfo info = new AppCenterItemInfo();
        View row = all.findViewHolderForAdapterPosition(position).itemView;
        TextView title = row.findViewById(R.id.tv_title);
        // Title rows carry tv_title; for them name and local name are both the title text.
        if (title != null) {
            info.setTitle(true);
            info.setName(title.getText().toString());
            info.setLocalName(info.getName());
            return info;
        }
        String name = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
        info.setName(name);
        // An app row gets its category from the store as local name, so a title and the apps under
        // it compare equal on getLocalName.
        info.setLocalName(Store.str(Screens.server().store().first("apps", a -> name.equals(Store.str(a, "name"))), "category"));
        return info;
    }

    private static List<String> tabs(Activity center) {
        List<String> tabs = new ArrayList<>();
        for (TextView tab : tabViews(center)) tabs.add(tab.getText().toString());
        return tabs;
    }

    private static String selectedTab(Activity center) {
        // null when no tab is selected.
        for (TextView tab : tabViews(center)) if (tab.isSelected()) return tab.getText().toString();
        return null;
    }

    private static List<TextView> tabViews(Activity center) {
        // The tabs are the TextView children of the tab layout's first child; any other children
        // are skipped.
        ViewGroup row = (ViewGroup) ((ViewGroup) center.findViewById(R.id.tab_layout)).getChildAt(0);
        List<TextView> tabs = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) tabs.add((TextView) row.getChildAt(i));
        }
        return tabs;
    }

    private static android.view.MenuItem doneItem(Activity center) {
        Toolbar toolbar = center.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(R.id.menu_subscription_center);
    }

    /** The count on an app's tile, or null when none shows. */
    private static String badge(Activity center, String code) {
        // Lays out first so the tiles show the latest counts.
        layout(center);
        String name = Store.str(Screens.server().store().first("apps", a -> code.equals(Store.str(a, "serviceCode"))), "name");
        TextView unread = tile(center, name).findViewById(R.id.tv_unread);
        // A hidden unread view yields null rather than whatever text it still holds.
        return unread.getVisibility() == View.VISIBLE ? unread.getText().toString() : null;
    }

    /** The app's tile, scrolled into view. */
    private static View tile(Activity center, String name) {
        RecyclerView all = allApps(center);
        for (int i = 0; i < all.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and laid out before its holder is read, since a row out
            // of view has no holder; the list stays scrolled to the match.
            all.scrollToPosition(i);
            layout(center);
            RecyclerView.ViewHolder holder = all.findViewHolderForAdapterPosition(i);
            TextView text = holder.itemView.findViewById(R.id.tv_name);
            if (text != null && name.equals(text.getText().toString())) return holder.itemView;
        }
        // No tile showing that name fails the test.
        throw new AssertionError("no app " + name);
    }

    private static void clickApp(Activity center, String name) {
        tile(center, name).performClick();
        // Idles the main looper so a dialog or started activity from the click is in place before
        // the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickAdd(Activity center, String name) {
        View add = tile(center, name).findViewById(R.id.tv_top_right);
        // The corner add button has to be shown before it is clicked.
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
    }

    private static void clickText(View root, String text) {
        // After a match the walk returns from that view only, so every matching TextView in the
        // tree is clicked.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    private static void tap(RecyclerView list, int position) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // Down and up at the item's centre, 20 ms apart, so the list sees a short tap rather than
        // a long press.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put down on the list and moved up or down by dy, in steps, then lifted. */
    private static void drag(RecyclerView list, float dy) {
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of dy/10 each, 10 ms apart; with dy 400 the finger goes 40 px per step and
        // ends 400 px below where it went down.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Returns only once any fling from the drag has stopped.
        Screens.waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    private static void longPressAndDrag(Activity center, RecyclerView list, int from, int to) {
        View start = list.findViewHolderForAdapterPosition(from).itemView;
        View end = list.findViewHolderForAdapterPosition(to).itemView;
        float x = start.getLeft() + start.getWidth() / 2f;
        float y = start.getTop() + start.getHeight() / 2f;
        // The target x is 2 px past the target row's right edge; y stays on the start row, so the
        // drag is horizontal.
        float endX = end.getRight() + 2;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding still for the long-press timeout plus the tap timeout plus 50 ms lets the long
        // press fire and pick the item up before any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 50));
        long now = SystemClock.uptimeMillis();
        for (int i = 1; i <= 10; i++) {
            // Moves keep down time t but use times after the wait; each step is laid out so the
            // list moves items as the finger passes them.
            list.dispatchTouchEvent(MotionEvent.obtain(t, now + i * 10, MotionEvent.ACTION_MOVE, x + (endX - x) * i / 10, y, 0));
            layout(center);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, now + 200, MotionEvent.ACTION_UP, endX, y, 0));
        // 500 ms of idling lets the drop settle before the order is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        layout(center);
    }

    private static <A extends Activity> A layout(A activity) {
        // Posted main-thread work runs first, then Screens.layout lays the activity out.
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.layout(activity);
    }
}
