/*
 * Exercises the mail home's list: switching folders through the drawer, paging and pull to
 * refresh, the per-row swipe menu and search, checking the screen against rows in the server
 * store. Its static helpers are shared with the compose and detail tests. seedMail inserts a mail
 * and the student's inbox copy, and list forces a layout so rows exist as children. subjects and
 * shows read those rows, and press answers whichever dialog opened last. Each row read lays the
 * list out again first, so it sees the adapter's current contents.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import campus.server.Store;

/** The mail home as the app center opens it (service code 302): folders, the swipe menu, search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmailTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test in the class, so the server is up before the first screen asks
        // it for data.
        Screens.server();
    }

    @Before
    public void logIn() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
    }

    /** A new mail from a teacher in the student's inbox, newer than the seeded ones; its copy's id. */
    static String seedMail(String subject, String fjid, String fjlb) {
        // Stores the mail, then one mailboxes row for s001 that is unread (sfyd "0"), unstarred
        // (sfxb "0") and not deleted; the returned id is that row's, not the mail's.
        Store store = Screens.server().store();
        JsonObject mail = new JsonObject();
        // Each pair is a field name and its value; callers give fjid comma-separated and fjlb
        // bar-separated, in the same order.
        for (String[] f : new String[][]{{"fsr", "李老师"}, {"fsryhm", "t001"}, {"sjrlb", "张三,陈静"}, {"sjrdm", "s001,t003"},
                {"csrlb", ""}, {"csrdm", ""}, {"fssj", "2099-01-01 08:00"}, {"zt", subject}, {"nr", "<p>" + subject + "</p>"},
                {"fjlb", fjlb}, {"fjid", fjid}}) {
            mail.addProperty(f[0], f[1]);
        }
        store.insert("mails", mail);
        JsonObject box = new JsonObject();
        // The mail's id is read back after insert, so insert sets it on the passed object.
        box.addProperty("mailId", Store.str(mail, "id"));
        box.addProperty("owner", "s001");
        box.addProperty("folder", "inbox");
        box.addProperty("sfyd", "0");
        box.addProperty("sfxb", "0");
        box.addProperty("deleted", false);
        return Store.str(store.insert("mailboxes", box), "id");
    }

    static JsonObject copy(String id) {
        return Screens.server().store().byId("mailboxes", id);
    }

    static SwipeMenuRecyclerView list(Activity activity) {
        // Measures and lays out at 480 by 4000 px so the RecyclerView binds rows as children;
        // without this pass getChildCount reflects only the last drawn state.
        SwipeMenuRecyclerView list = activity.findViewById(R.id.recycler_view);
        // 4000 px is tall enough for every loaded row to be a child, which the count checks in the
        // paging test depend on.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    static List<String> subjects(Activity activity) {
        RecyclerView list = list(activity);
        List<String> subjects = new ArrayList<>();
        // Children without the subject view are skipped, so the result holds mail rows only.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView subject = list.getChildAt(i).findViewById(R.id.item_email_subject);
            if (subject != null) subjects.add(subject.getText().toString());
        }
        return subjects;
    }

    /** Taps a button of the dialog shown last (the app's or the support library's). */
    static void press(int which) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The support AlertDialog is not a subclass of android.app.AlertDialog, so each kind is
        // cast separately.
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((AlertDialog) dialog).getButton(which).performClick();
        }
        // Runs the work the click posted to the main looper, such as the confirm handler.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the mail's row shows the view (its star, its unread dot). */
    private static boolean shows(Activity activity, String subject, int view) {
        RecyclerView list = list(activity);
        // Returns false when no row matches, so a check for a hidden view also passes once the row
        // is gone; callers pair it with a row check.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.item_email_subject);
            if (text != null && subject.equals(text.getText().toString())) {
                return list.getChildAt(i).findViewById(view).getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    /** Opens the row's swipe menu and taps its item. */
    private static void swipe(Activity activity, int row, int item) {
        SwipeMenuLayout layout = (SwipeMenuLayout) list(activity).getChildAt(row);
        // A zero duration plus one computeScroll finishes the open at once, with no animation to
        // wait for.
        layout.smoothOpenRightMenu(0);
        layout.computeScroll();
        assertTrue(layout.isMenuOpen());
        ViewGroup menu = layout.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right);
        // Item order depends on the row's state, as the callers note: unread and unstarred gives
        // delete, mark read, star.
        menu.getChildAt(item).performClick();
    }

    @Test
    public void listsEachFolderFromTheServer() {
        final EmailActivity activity = Screens.open("302", "student");
        // Counts the student's undeleted inbox copies, the number the inbox can show.
        final int total = Screens.server().store().find("mailboxes", b -> "s001".equals(Store.str(b, "owner"))
                && "inbox".equals(Store.str(b, "folder")) && !b.get("deleted").getAsBoolean()).size();
        // The first page holds at most 10 rows.
        Screens.waitFor(() -> subjects(activity).size() == Math.min(10, total));
        List<String> inbox = subjects(activity);
        assertFalse(inbox.contains("实验报告提交"));
        // A set of the subjects must be as large as the list, so no mail shows twice.
        assertEquals("each mail once", inbox.size(), new java.util.HashSet<>(inbox).size());
        Screens.shoot(activity, "email_list");

        // the drafts from the drawer; the title follows once the drawer has closed
        activity.findViewById(R.id.relative_draft_email).performClick();
        Screens.waitFor(() -> subjects(activity).contains("社团活动总结（未完成）"));
        assertFalse(subjects(activity).contains("校园网维护通知"));
        // The drawer animation does not run here, so the closed callback is called by hand to
        // update the title.
        activity.onDrawerClosed(activity.findViewById(R.id.email_navigation_view));
        assertEquals("草稿箱", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
        activity.findViewById(R.id.relative_send_email).performClick();
        Screens.waitFor(() -> subjects(activity).contains("实验报告提交"));
    }

    @Test
    public void pagesTheInboxAndRefreshesItByPulling() {
        // The ten seeds are newer than the other mails, so they fill the whole first page.
        for (int i = 0; i < 10; i++) seedMail("分页测试" + i, "", "");
        final EmailActivity activity = Screens.open("302", "student");
        Screens.waitFor(() -> subjects(activity).contains("分页测试9"));
        assertEquals(10, subjects(activity).size());
        final int total = Screens.server().store().find("mailboxes", b -> "s001".equals(Store.str(b, "owner"))
                && "inbox".equals(Store.str(b, "folder")) && !b.get("deleted").getAsBoolean()).size();
        EmailFragment fragment = (EmailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        fragment.onLoadMore();
        // A second page adds up to 10 more rows, and an older mail appears among them.
        Screens.waitFor(() -> subjects(activity).size() == Math.min(20, total));
        assertTrue(subjects(activity).contains("校园网维护通知"));
        // a page past the last one comes back empty and leaves the mails shown
        while (subjects(activity).size() < total) {
            final int shown = subjects(activity).size();
            fragment.onLoadMore();
            Screens.waitFor(() -> subjects(activity).size() > shown);
        }
        // One more load past the last page.
        fragment.onLoadMore();
        // the list's footer tells of the empty page once the list is laid out again
        Screens.waitFor(() -> list(activity) != null
                && Screens.has(activity, activity.getString(com.yanzhenjie.recyclerview.swipe.R.string.recycler_swipe_data_empty)));
        // The empty page leaves the row count unchanged.
        assertEquals(total, subjects(activity).size());

        seedMail("下拉刷新测试", "", "");
        fragment.onRefresh();
        // Refresh reloads from the first page: the newest mail comes first and the list shrinks
        // back to 10 rows.
        Screens.waitFor(() -> subjects(activity).indexOf("下拉刷新测试") == 0);
        assertEquals(10, subjects(activity).size());
    }

    @Test
    public void swipeMenuStarsMarksReadAndDeletesAfterAConfirm() {
        String id = seedMail("滑动菜单测试", "", "");
        final EmailActivity activity = Screens.open("302", "student");
        Screens.waitFor(() -> subjects(activity).indexOf("滑动菜单测试") == 0);
        swipe(activity, 0, 2); // unread, no star: delete, mark read, star
        // Starring sets sfxb to "1" on the server, and the row then shows its star.
        Screens.waitFor(() -> "1".equals(Store.str(copy(id), "sfxb")));
        Screens.waitFor(() -> shows(activity, "滑动菜单测试", R.id.item_email_is_star));
        swipe(activity, 0, 1);
        Screens.waitFor(() -> "1".equals(Store.str(copy(id), "sfyd")));
        Screens.waitFor(() -> subjects(activity).indexOf("滑动菜单测试") == 0 && !shows(activity, "滑动菜单测试", R.id.item_email_is_not_read));

        swipe(activity, 0, 0); // read, starred: delete, unstar
        // Cancelling the confirm leaves the copy undeleted.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(copy(id).get("deleted").getAsBoolean());
        swipe(activity, 0, 0);
        press(DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor(() -> !subjects(activity).contains("滑动菜单测试"));
        assertTrue(copy(id).get("deleted").getAsBoolean());
        // The row leaves the list only after the server has marked the copy deleted.
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());

        // The deleted folder in the drawer lists the mail again.
        activity.findViewById(R.id.relative_delete_email).performClick();
        Screens.waitFor(() -> subjects(activity).contains("滑动菜单测试"));
    }

    @Test
    public void searchesWithinTheFolderShown() {
        EmailActivity home = Screens.open("302", "student");
        home.findViewById(R.id.ll_search).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The search screen receives the shown folder as type 1 for the inbox.
        assertEquals(1, intent.getIntExtra("type", 0));
        final Activity search = Robolectric.buildActivity(
                com.belsario.main.ui.modules.personal_affairs.email.emailsearch.EmailSearchActivity.class, intent).setup().get();
        TextView keyword = search.findViewById(R.id.fragment_et_search);
        assertEquals("在收件箱中搜索", keyword.getHint().toString());
        search.findViewById(R.id.fragment_tv_search).performClick();
        // An empty keyword is refused with a toast and no request.
        assertEquals("您还没有输入关键字", ShadowToast.getTextOfLatestToast());

        keyword.setText("考试");
        search.findViewById(R.id.fragment_tv_search).performClick();
        Screens.waitFor(() -> searchHits(search).contains("关于期中考试安排的通知"));
        // Only one inbox mail matches the keyword.
        assertEquals(1, searchHits(search).size());
        Screens.shoot(search, "email_search");
    }

    private static List<String> searchHits(Activity search) {
        // Same forced layout as list, at 2000 px high, so search hits exist as children before
        // they are read.
        RecyclerView list = ((com.jude.easyrecyclerview.EasyRecyclerView) search.findViewById(R.id.common_easy_recycler_view)).getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> hits = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView subject = list.getChildAt(i).findViewById(R.id.item_email_subject);
            if (subject != null) hits.add(subject.getText().toString());
        }
        return hits;
    }
}
