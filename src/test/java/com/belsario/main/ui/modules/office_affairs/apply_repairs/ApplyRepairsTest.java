/*
 * Tests the repair app opened with code 308 for the seeded student, comparing screens with rows in
 * the server's "repairs" table. mine() gives the expected rows: those of user "s001" with a given
 * status, optionally only the unrated ones. Tabs 0 to 3 are matched against status "0", status
 * "1", unrated status "2" and all of status "2". tab() clicks a tab and advances the main looper,
 * list() waits for the pager page's view and returns its adapter, and row() fetches a row's view.
 * Tests that write data check the store directly, then reopen the app or pause and resume it to
 * see the lists reload.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.RepairedItemInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairs_info.RepairInfoActivity;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_comment.SubmitCommentActivity;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_repairs.SubmitRepairsActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/**
 * 报修 from the app center (code 308): the four tabs with their counts, a request's detail, a new
 * request and rating a finished repair, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyRepairsTest {

    /**
     * Holds the PNG picked in the new-request test, and is removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void fourTabsShowTheirRequestsAndTheServersCounts() {
        ApplyRepairHomeActivity home = open().get();
        RecyclerArrayAdapter<RepairedItemInfo> notRepaired = list(home, 0);
        // Waits until tab 0 has loaded every status "0" request of the student, then checks that
        // none has another status.
        Screens.waitFor(() -> notRepaired.getCount() == mine("0", false).size());
        for (RepairedItemInfo item : notRepaired.getAllData()) assertEquals("0", item.getStatus());
        CommonTabLayout tabs = home.findViewById(R.id.repair_top_tablayout);
        // Tab order: status "0", status "1", status "2" without a score, then all status "2"
        // requests.
        int[] counts = {mine("0", false).size(), mine("1", false).size(), mine("2", true).size(), mine("2", false).size()};
        for (int i = 0; i < 4; i++) {
            // Each badge must be visible and show its count; for example, two status "0" rows in
            // the store make badge 0 read "2".
            assertEquals(View.VISIBLE, tabs.getMsgView(i).getVisibility());
            assertEquals(String.valueOf(counts[i]), tabs.getMsgView(i).getText().toString());
        }
        Screens.shoot(home, "repair_home");

        // Tapping tab 3 shows that page before its list is read.
        tab(home, 3);
        RecyclerArrayAdapter<RepairedItemInfo> repaired = list(home, 3);
        Screens.waitFor(() -> repaired.getCount() == counts[3]);
        for (int i = 0; i < repaired.getCount(); i++) {
            // only a repaired request without a score offers the rating button
            View button = row(home, 3, i).findViewById(R.id.item_repair_evaluate_bt);
            // If, say, row 1 has a null score and row 2 a score, only row 1's button is visible.
            assertEquals(repaired.getItem(i).getScore() == null ? View.VISIBLE : View.GONE, button.getVisibility());
        }
        Screens.shoot(home, "repair_home_repaired");
    }

    @Test
    public void aRequestsDetailShowsItsRatingAndOpensItsPhotos() {
        ApplyRepairHomeActivity home = open().get();
        tab(home, 3);
        RecyclerArrayAdapter<RepairedItemInfo> repaired = list(home, 3);
        Screens.waitFor(() -> repaired.getCount() == mine("2", false).size());
        // The request is found by its problem text, because row order comes from the server.
        int position = indexOf(repaired, "实验楼401室网口没有信号。");
        row(home, 3, position).performClick();
        // Builds the detail screen from the intent the row click recorded.
        RepairInfoActivity detail = Robolectric.buildActivity(RepairInfoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("实验楼401室网口没有信号。", ((EditText) detail.findViewById(R.id.repair_problem_et)).getText().toString());
        // The stored rating must show as exactly five stars, with zero tolerance.
        assertEquals(5f, ((RatingBar) detail.findViewById(R.id.service_evaluation)).getRating(), 0f);
        assertEquals("维修师傅来得很快，很专业。", ((EditText) detail.findViewById(R.id.comments_other_et)).getText().toString());
        RecyclerView photos = detail.findViewById(R.id.repair_info_image_box);
        assertEquals(1, photos.getAdapter().getItemCount());
        Screens.shoot(detail, "repair_detail");
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_lost_and_found_image).performClick();
        Intent big = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowBigPictureActivity.class.getName(), big.getComponent().getClassName());
        // The big-picture intent must carry the path of this request's first picture.
        assertEquals(repaired.getItem(position).getPictures().get(0).getPath(), big.getStringExtra("imgPath"));

        // a request with four photos shows all four, and an unrated one shows no rating
        row(home, 3, indexOf(repaired, "宿舍6号楼302室门锁卡住，钥匙很难转动。")).performClick();
        // getNextStartedActivity consumes recorded intents in order, so this call yields the
        // second click's intent.
        RepairInfoActivity four = Robolectric.buildActivity(RepairInfoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(4, ((RecyclerView) four.findViewById(R.id.repair_info_image_box)).getAdapter().getItemCount());
        assertEquals(View.GONE, four.findViewById(R.id.service_evaluation).getVisibility());
        assertEquals(View.GONE, four.findViewById(R.id.comments_other_et).getVisibility());
    }

    @Test
    public void aNewRequestNeedsItsProblemAndIsCutAtAHundredCharacters() throws IOException {
        // a device with its storage mounted: the form keeps a copy of a picked photo there
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ApplyRepairHomeActivity home = open().get();
        home.findViewById(R.id.common_subtitle).performClick();
        SubmitRepairsActivity submit = Robolectric.buildActivity(SubmitRepairsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Counts the stored requests before an empty submit, to show afterwards that none was
        // added.
        int before = Screens.server().store().table("repairs").size();
        submit.findViewById(R.id.common_subtitle).performClick();
        assertEquals("报修问题必填哦！", ShadowToast.getTextOfLatestToast());
        // Idling the main looper lets any queued work run before checking that the table didn't
        // grow.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, Screens.server().store().table("repairs").size());

        // Builds a 120-character problem; the field keeps only 100, as both the counter and the
        // stored length show.
        StringBuilder problem = new StringBuilder("宿舍6号楼302室暖气片漏水。");
        while (problem.length() < 120) problem.append("水");
        ((EditText) submit.findViewById(R.id.repair_submit_et)).setText(problem);
        assertEquals("100/100", ((TextView) submit.findViewById(R.id.problem_left_num)).getText().toString());
        ((EditText) submit.findViewById(R.id.repair_submit_tel_et)).setText("13912345678");
        ZzImageBox box = submit.findViewById(R.id.repair_submit_image_box);
        // Tapping the box's first cell starts the photo picker, which pickFromAlbum answers with a
        // PNG written to the temporary folder.
        box.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.pickFromAlbum(submit, Screens.picture(folder.getRoot(), "leak.png"));
        // The picked image is added asynchronously, so the wait holds until the box holds exactly
        // one.
        Screens.waitFor(() -> box.getAllImages().size() == 1);
        Screens.shoot(submit, "repair_submit");
        submit.findViewById(R.id.common_subtitle).performClick();
        // The form finishes after the upload succeeds, so the toast and the store are checked
        // after that.
        Screens.waitFor(submit::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // The new row is found by prefix, because the stored problem was cut to 100 characters.
        JsonObject added = Screens.server().store().first("repairs", r -> r.get("problem").getAsString().startsWith("宿舍6号楼302室暖气片漏水"));
        assertEquals(100, added.get("problem").getAsString().length());
        assertEquals("13912345678", added.get("telephone").getAsString());
        // The request is stored for the logged-in student with status "0", the status shown in tab
        // 0.
        assertEquals("s001", added.get("userId").getAsString());
        assertEquals("0", added.get("status").getAsString());
        assertEquals(1, added.getAsJsonArray("pictures").size());
        // A freshly opened home must list the new request first in tab 0.
        ApplyRepairHomeActivity again = open().get();
        RecyclerArrayAdapter<RepairedItemInfo> notRepaired = list(again, 0);
        Screens.waitFor(() -> notRepaired.getCount() == mine("0", false).size());
        assertEquals(added.get("problem").getAsString(), notRepaired.getItem(0).getProblem());
    }

    @Test
    public void ratingARepairNeedsStarsThenItLeavesTheToRateTab() {
        // The controller is kept so the home can be paused and resumed after rating.
        ActivityController<ApplyRepairHomeActivity> controller = open();
        ApplyRepairHomeActivity home = controller.get();
        tab(home, 2);
        RecyclerArrayAdapter<RepairedItemInfo> toRate = list(home, 2);
        Screens.waitFor(() -> toRate.getCount() == mine("2", true).size());
        int position = indexOf(toRate, "食堂二楼洗手池下水堵塞。");
        row(home, 2, position).findViewById(R.id.item_repair_evaluate_bt).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // The rating screen's intent must carry the request's id as "fixId".
        assertEquals(toRate.getItem(position).getId(), started.getStringExtra("fixId"));
        SubmitCommentActivity rate = Robolectric.buildActivity(SubmitCommentActivity.class, started).setup().get();

        rate.findViewById(R.id.common_subtitle).performClick();
        // Submitting with no stars is refused with a toast before the rating is set.
        assertEquals("请先评分！", ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.service_evaluation)).setRating(4);
        ((EditText) rate.findViewById(R.id.comments_other_et)).setText("修得很及时");
        Screens.shoot(rate, "repair_rate");
        rate.findViewById(R.id.common_subtitle).performClick();
        Screens.waitFor(rate::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject repair = Screens.server().store().byId("repairs", toRate.getItem(position).getId());
        // A rating of 4 stars is stored as "4.0".
        assertEquals("4.0", repair.get("score").getAsString());
        assertEquals("修得很及时", repair.get("evaluate").getAsString());

        // Pausing and resuming makes the home reload; the rated request must leave tab 2, and
        // badge 2 must match the new unrated count.
        controller.pause().resume();
        Screens.waitFor(() -> toRate.getCount() == mine("2", true).size());
        assertEquals(-1, indexOf(toRate, "食堂二楼洗手池下水堵塞。"));
        CommonTabLayout tabs = home.findViewById(R.id.repair_top_tablayout);
        assertEquals(String.valueOf(mine("2", true).size()), tabs.getMsgView(2).getText().toString());
    }

    private static int indexOf(RecyclerArrayAdapter<RepairedItemInfo> list, String problem) {
        // Linear search by problem text; returns -1 when no row matches.
        for (int i = 0; i < list.getCount(); i++) if (problem.equals(list.getItem(i).getProblem())) return i;
        return -1;
    }

    /** As the app center opens the app of code 308, for a logged-in student. */
    private static ActivityController<ApplyRepairHomeActivity> open() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        return Screens.app("308", null);
    }

    /** The seeded student's requests of a status, only those not yet rated when asked. */
    private static List<JsonObject> mine(String status, boolean unrated) {
        // When unrated is false every matching row is kept; when true, only rows whose score is
        // JSON null. Example: status "2", unrated true, score 4.0, so the row is dropped.
        return Screens.server().store().find("repairs", r -> "s001".equals(r.get("userId").getAsString())
                && status.equals(r.get("status").getAsString()) && !(unrated && !r.get("score").isJsonNull()));
    }

    /** Taps a tab of the tab bar. */
    private static void tab(ApplyRepairHomeActivity home, int index) {
        CommonTabLayout tabs = home.findViewById(R.id.repair_top_tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        // Advances the main looper by a second so the work posted by the tab switch runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static BaseListFragment page(ApplyRepairHomeActivity home, int index) {
        ViewPager pager = home.findViewById(R.id.apply_repair_view_pager);
        // Takes the page from the pager's adapter by index instead of searching the fragment
        // manager.
        return (BaseListFragment) ((ApplyRepairPagerAdapter) pager.getAdapter()).getItem(index);
    }

    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<RepairedItemInfo> list(ApplyRepairHomeActivity home, int index) {
        // A page not yet created has no view, so the wait holds until it does.
        Screens.waitFor(() -> page(home, index).getView() != null);
        EasyRecyclerView view = page(home, index).getView().findViewById(R.id.common_easy_recycler_view);
        return (RecyclerArrayAdapter<RepairedItemInfo>) view.getRecyclerView().getAdapter();
    }

    private static View row(ApplyRepairHomeActivity home, int index, int position) {
        RecyclerView view = ((EasyRecyclerView) page(home, index).getView().findViewById(R.id.common_easy_recycler_view)).getRecyclerView();
        return Screens.row(view, position);
    }
}
