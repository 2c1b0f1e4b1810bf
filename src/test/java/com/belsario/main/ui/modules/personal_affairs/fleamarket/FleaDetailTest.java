/*
 * Exercises the flea market detail screen against the test server's store. Each test opens the
 * screen through openDetail with an item id: a seeded one (1, 2), one made by newItem, or one that
 * does not exist. It then checks what the screen shows or what it writes back: like rows for user
 * s001, comment and reply rows in fleaDiscuss, or the intent it starts. newItem is public and
 * static, so the other flea market and favourites tests create items the same way.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.ui.ChattingActivity;
import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail.FleaDetailActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import campus.server.Store;

/** An item's detail screen, as the list opens it: its pictures and comments, collecting, commenting, chatting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FleaDetailTest {

    @BeforeClass
    public static void server() {
        Screens.server();
    }

    /** An item of the given seller, put in the server's store. */
    public static String newItem(String sellerId, String title, String status) {
        // Every field except seller, title and status is fixed, so tests that need other values
        // change the stored row afterwards.
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("content", "测试物品");
        row.addProperty("price", "10");
        row.addProperty("oldPrice", "20");
        row.addProperty("type", "6");
        row.addProperty("campus", "3");
        row.addProperty("status", status);
        row.add("pics", new JsonArray());
        row.addProperty("tel", "");
        row.addProperty("qNum", "");
        row.addProperty("createTime", "2026-01-01 08:00:00");
        row.addProperty("createUserId", sellerId);
        // The store hands back the inserted row with its generated id, which is returned as a
        // string for use as the id extra.
        return Store.str(Screens.server().store().insert("fleaItems", row), "id");
    }

    static Activity openDetail(String id) {
        // Logs in first, so the screen's requests run as the student.
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FleaDetailActivity.class);
        intent.putExtra("id", id);
        // setup() drives the activity through create, start and resume before the wait below.
        Activity activity = Robolectric.buildActivity(FleaDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_flea_detail_name);
        // The wait ends on either the item's name or the empty view, so an unknown id returns
        // instead of stalling.
        Screens.waitFor(() -> name.getText().length() > 0 || activity.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static boolean liked(String itemId) {
        // True while any like row ties this item to user s001.
        return Screens.server().store().first("fleaLikes",
                l -> itemId.equals(Store.str(l, "itemId")) && "s001".equals(Store.str(l, "userId"))) != null;
    }

    private static void send(String text) {
        // Takes the latest dialog, so the comment dialog must be the last one the screen opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_comment_et)).setText(text);
        dialog.findViewById(R.id.dialog_comment_bt).performClick();
    }

    @Test
    public void showsTheItemWithItsCommentsAndOpensAPicture() {
        // Item 1 is seeded with a seller, a campus, two pictures and one comment carrying one
        // reply, which the asserts below expect.
        Activity activity = openDetail("1");
        assertEquals("九成新机械键盘", ((TextView) activity.findViewById(R.id.tv_flea_detail_name)).getText().toString());
        assertEquals("李老师", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("主校区", ((TextView) activity.findViewById(R.id.tv_flea_detail_place)).getText().toString());
        ExpandableListView comments = activity.findViewById(R.id.expand_list_discuss);
        // The comments adapter is only set once the comments have loaded.
        Screens.waitFor(() -> comments.getExpandableListAdapter() != null);
        assertEquals(1, comments.getExpandableListAdapter().getGroupCount());
        assertEquals(1, comments.getExpandableListAdapter().getChildrenCount(0));
        Screens.shoot(activity, "flea_detail");

        ListView pictures = activity.findViewById(R.id.noListView_detail);
        assertEquals(2, pictures.getAdapter().getCount());
        // Taps the second picture, so the started intent must carry that picture's path rather
        // than the first one's.
        shadowOf(pictures).performItemClick(1);
        Intent big = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowBigPictureActivity.class.getName(), big.getComponent().getClassName());
        // the tapped picture's path, put after the server's folder
        String picture = Screens.server().store().byId("fleaItems", "1").getAsJsonArray("pics").get(1).getAsString();
        assertEquals("http://campus.example:8080/zftal-mobile/" + picture, big.getStringExtra("imgPath"));
    }

    @Test
    public void collectsAndUncollectsTheItem() {
        String id = newItem("t001", "收藏测试", "0");
        Activity activity = openDetail(id);
        ImageView like = activity.findViewById(R.id.iv_flea_like);
        activity.findViewById(R.id.ll_like_out).performClick();
        Screens.waitFor(() -> liked(id));
        // Compares the resource the drawable was built from, so the icon's swap is checked, not
        // just the store row.
        Screens.waitFor(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.mipmap.ic_flea_detail_like);
        activity.findViewById(R.id.ll_like_out).performClick();
        Screens.waitFor(() -> !liked(id));
        // Waiting on the toast as well makes sure the screen has handled the reply, not only that
        // the store changed.
        Screens.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.ic_flea_like, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void commentsOnTheItemAndRepliesToAComment() {
        String id = newItem("t001", "评论测试", "0");
        Activity activity = openDetail(id);
        ExpandableListView comments = activity.findViewById(R.id.expand_list_discuss);
        activity.findViewById(R.id.tv_detail_discuss).performClick();
        // Whitespace-only text is rejected with a toast, leaving the comment dialog as the latest
        // one for the next send.
        send("  ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        send("还能再便宜吗");
        Screens.waitFor(() -> comments.getExpandableListAdapter() != null
                && comments.getExpandableListAdapter().getGroupCount() == 1);
        // A comment posted just now shows a relative time rather than a date.
        assertEquals("刚刚", ((TextView) comments.getExpandableListAdapter().getGroupView(0, false, null, comments)
                .findViewById(R.id.tv_group_time)).getText().toString());

        // The list has no child views until it is measured and laid out; the height is left
        // unspecified so every row gets one.
        comments.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        comments.layout(0, 0, 480, comments.getMeasuredHeight());
        // Clicking the first group opens the reply dialog that send fills next.
        comments.performItemClick(comments.getChildAt(0), 0, 0);
        send("最低八块");
        Screens.waitFor(() -> comments.getExpandableListAdapter().getChildrenCount(0) == 1);
        // The stored reply starts with an @-mention of the comment author's name and two spaces
        // before the typed text.
        JsonObject reply = Screens.server().store().first("fleaDiscuss", d -> "@张三  最低八块".equals(Store.str(d, "content")));
        assertNotNull(reply);
        // parentId links the reply to its comment, which in turn keeps the item id.
        JsonObject comment = Screens.server().store().byId("fleaDiscuss", Store.str(reply, "parentId"));
        assertEquals("还能再便宜吗", Store.str(comment, "content"));
        assertEquals(id, Store.str(comment, "itemId"));
    }

    @Test
    public void chatsWithTheSeller() {
        // Item 2's seller is t001, the id the chat must be opened with.
        Activity activity = openDetail("2");
        activity.findViewById(R.id.tv_detail_chart).performClick();
        // The screen finishes itself after starting the chat, so the intent is read only once it
        // is finishing.
        Screens.waitFor(activity::isFinishing);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("t001", chat.getStringExtra(ChattingActivity.EXTRA_USER_ID));
    }

    @Test
    public void showsTheEmptyViewForAnItemThatIsGone() {
        // An id the store lacks brings up the empty view, and the chat button then only shows an
        // error toast.
        Activity activity = openDetail("no-such-item");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty).getVisibility());
        activity.findViewById(R.id.tv_detail_chart).performClick();
        assertEquals("数据开小差了,请稍后再试o(╯□╰)o", ShadowToast.getTextOfLatestToast());
    }
}
