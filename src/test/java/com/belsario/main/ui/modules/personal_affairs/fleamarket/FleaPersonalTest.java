/*
 * Covers the personal tab of the flea market home and the three lists it opens: posted, sold and
 * collected items. Tests set up rows in the server's store with FleaDetailTest.newItem or a direct
 * insert, build each list screen through open after logging in, and locate rows with row and find.
 * Actions behind a confirmation dialog are completed by confirm, and their effect is checked first
 * in the store, then in the list. row and find are public so the favourites and submit tests can
 * reuse them.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.mobileim.ui.ChattingActivity;
import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked.FleaLikedActivity;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled.FleaSelledActivity;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send.FleaSendActivity;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit.FleaSubmitActivity;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import campus.server.Store;

/** The personal tab and the lists it opens: my posted items, my sold items, my collection. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FleaPersonalTest {

    @BeforeClass
    public static void server() {
        Screens.server();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The row showing this title, once the list holds it. */
    public static View row(Activity activity, int titleId, String title) {
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.common_easy_recycler_view)).getRecyclerView();
        // A one-element array lets the lambda hand the found view out, since captured locals must
        // be effectively final.
        View[] found = new View[1];
        // Each poll re-runs find, which lays the list out again, so rows added by a late load are
        // picked up.
        Screens.waitFor(() -> (found[0] = find(list, titleId, title)) != null);
        return found[0];
    }

    public static View find(RecyclerView list, int titleId, String title) {
        // Width is fixed at 480 and height left unspecified, so the list lays out every row
        // instead of only those fitting a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(titleId);
            // Returns the row's root view, not the title, so callers can reach its buttons; null
            // when no laid-out row shows the title.
            if (text != null && title.equals(text.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void thePersonalTabOpensTheThreeLists() {
        Activity home = Screens.open("304", "student");
        home.findViewById(R.id.rl_flea_personal).performClick();
        // The wait checks for the view first and then that it is shown, since the tab's name view
        // may not be visible yet.
        Screens.waitFor(() -> home.findViewById(R.id.tv_user_name) != null
                && home.findViewById(R.id.tv_user_name).isShown());
        assertEquals("张三", ((TextView) home.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("我的", ((TextView) home.findViewById(R.id.tv_flea_title)).getText().toString());
        Screens.shoot(home, "flea_personal");
        int[] rows = {R.id.rl_flea_send, R.id.rl_flea_sell, R.id.rl_flea_like};
        Class<?>[] screens = {FleaSendActivity.class, FleaSelledActivity.class, FleaLikedActivity.class};
        // rows and screens are parallel arrays; each click's intent is popped in order, so a click
        // that started nothing would fail on the read.
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void marksSoldDeletesAndEditsMyPostedItems() {
        String sold = FleaDetailTest.newItem("s001", "要卖出的台灯", "0");
        String gone = FleaDetailTest.newItem("s001", "要删除的书", "0");
        // A post by another seller checks that the list keeps to the logged-in user's own items.
        FleaDetailTest.newItem("t001", "别人的物品", "0");
        Activity activity = open(FleaSendActivity.class);
        row(activity, R.id.tv_flea_sended_title, "要删除的书");
        assertNull(find(((EasyRecyclerView) activity.findViewById(R.id.common_easy_recycler_view)).getRecyclerView(),
                R.id.tv_flea_sended_title, "别人的物品"));
        Screens.shoot(activity, "flea_send");

        row(activity, R.id.tv_flea_sended_title, "要卖出的台灯").findViewById(R.id.tv_flea_has_send).performClick();
        confirm();
        // Marking sold sets the stored status from 0 to 1.
        Screens.waitFor(() -> "1".equals(Store.str(Screens.server().store().byId("fleaItems", sold), "status")));
        row(activity, R.id.tv_flea_sended_title, "要删除的书").findViewById(R.id.tv_flea_delete).performClick();
        confirm();
        Screens.waitFor(() -> Screens.server().store().byId("fleaItems", gone) == null);
        // A sold item no longer counts as posted, so its row must leave the list.
        Screens.waitFor(() -> find(((EasyRecyclerView) activity.findViewById(R.id.common_easy_recycler_view)).getRecyclerView(),
                R.id.tv_flea_sended_title, "要卖出的台灯") == null);

        // 宿舍小台灯 is a seeded post of the student with id 3; editing opens the submit form with
        // openType 1 and that id.
        row(activity, R.id.tv_flea_sended_title, "宿舍小台灯").findViewById(R.id.tv_flea_sended_compile).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(FleaSubmitActivity.class.getName(), edit.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing openType fails this check.
        assertEquals(1, edit.getIntExtra("openType", 0));
        assertEquals("3", edit.getStringExtra("thingsId"));
    }

    @Test
    public void listsMySoldItems() {
        // Another seller's sold item must stay out of the student's sold list.
        FleaDetailTest.newItem("t001", "别人卖出的", "1");
        Activity activity = open(FleaSelledActivity.class);
        View row = row(activity, R.id.tv_flea_sell_title, "羽毛球拍一对");
        // The seeded racket's price is shown with a ￥ sign and its campus as a name.
        assertEquals("￥80", ((TextView) row.findViewById(R.id.tv_flea_sell_price)).getText().toString());
        assertEquals("南校区", ((TextView) row.findViewById(R.id.tv_flea_sell_place)).getText().toString());
        assertNull(find(((EasyRecyclerView) activity.findViewById(R.id.common_easy_recycler_view)).getRecyclerView(),
                R.id.tv_flea_sell_title, "别人卖出的"));
        Screens.shoot(activity, "flea_sold");
    }

    @Test
    public void listsMyCollectionUncollectsAndChatsWithTheSeller() {
        String id = FleaDetailTest.newItem("t001", "收藏后取消", "0");
        JsonObject like = new JsonObject();
        like.addProperty("itemId", id);
        like.addProperty("userId", "s001");
        Screens.server().store().insert("fleaLikes", like);
        Activity activity = open(FleaLikedActivity.class);
        row(activity, R.id.tv_flea_like_title, "高等数学（第七版）上下册");
        row(activity, R.id.tv_flea_like_title, "收藏后取消").findViewById(R.id.tv_flea_delete).performClick();
        // The screenshot is taken while the confirmation dialog is still open.
        Screens.shoot(activity, "flea_liked");
        confirm();
        // The like row must leave the store before the list is checked.
        Screens.waitFor(() -> Screens.server().store().first("fleaLikes", l -> id.equals(Store.str(l, "itemId"))) == null);
        Screens.waitFor(() -> find(((EasyRecyclerView) activity.findViewById(R.id.common_easy_recycler_view)).getRecyclerView(),
                R.id.tv_flea_like_title, "收藏后取消") == null);

        row(activity, R.id.tv_flea_like_title, "高等数学（第七版）上下册").findViewById(R.id.tv_flea_call).performClick();
        // As on the detail screen, the list finishes itself after starting the chat with the
        // seller.
        Screens.waitFor(activity::isFinishing);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("t001", chat.getStringExtra(ChattingActivity.EXTRA_USER_ID));
    }
}
