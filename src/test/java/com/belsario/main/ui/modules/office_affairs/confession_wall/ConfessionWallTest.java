/*
 * Drives the confession wall through Robolectric, opening it as app-center code 310 for the
 * student account and checking results both in the list adapter and in the server's store. Each
 * test waits for the wall's adapter to fill, then clicks views the way a user would. Robolectric
 * only records started activities, so the next screen is built from the recorded intent. The
 * helpers list and titles read the adapter behind the shared common_easy_recycler_view id, which
 * serves both the wall and the comment screen. The comment helper drives the comment popup and
 * then the dialog that asks about anonymity.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.ExpressCommentEntity;
import com.belsario.main.entity.ExpressEntity;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail.DiscussActivity;
import com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list.ConfessionActivity;
import com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession.ReleaseConfessionActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/**
 * 表白墙 from the app center (code 310): the wall, searching and filtering it, posting, and a
 * post's comments and likes, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfessionWallTest {

    /**
     * JUnit makes a new folder for each test and deletes it afterwards; the posting test writes
     * the picture it picks from the album into it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() {
        // Runs once before any test, so the server is answering before the first activity asks it
        // for data.
        Screens.server();
    }

    @Test
    public void wallPagesSearchesByKeywordAndFiltersBySex() {
        ConfessionActivity wall = Screens.open("310", "student");
        RecyclerArrayAdapter<ExpressEntity> list = list(wall);
        // The first page is in once at least ten rows are loaded. Calling onLoadMore on the list
        // fragment then fetches the next page without scrolling, and at least twelve rows proves
        // that page was appended.
        Screens.waitFor(() -> list.getCount() >= 10);
        Screens.shoot(wall, "confession_wall");
        ((BaseListFragment) wall.getSupportFragmentManager().findFragmentById(R.id.common_content)).onLoadMore();
        Screens.waitFor(() -> list.getCount() >= 12);

        ((SearchView) wall.findViewById(R.id.sv_confess_search)).setQuery("篮球", true);
        // Submitting the query (the second argument is true) runs the search, which must narrow
        // the wall to exactly one post.
        Screens.waitFor(() -> list.getCount() == 1);
        assertEquals("篮球场上的7号", list.getItem(0).getTitle());

        wall.findViewById(R.id.tv_sex).performClick();
        // Tapping the sex label opens a PopupWindow whose content is a ListView. Clicking position
        // 1 chooses its second row, and the label then shows that choice.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView sexes = (ListView) popup.getContentView();
        sexes.performItemClick(sexes.getAdapter().getView(1, null, sexes), 1, 1);
        assertEquals("小仙女", ((TextView) wall.findViewById(R.id.tv_sex)).getText().toString());
        // The filtered list must contain the choir post and no longer the basketball post that the
        // keyword search found.
        Screens.waitFor(() -> list.getCount() >= 6 && titles(list).contains("合唱团的女高音"));
        assertFalse(titles(list).contains("篮球场上的7号"));
    }

    @Test
    public void postingNeedsATitleAndWordsThenTheWallShowsThePost() throws IOException {
        ConfessionActivity wall = Screens.open("310", "student");
        Screens.waitFor(() -> list(wall).getCount() >= 10);
        wall.findViewById(R.id.fab).performClick();
        // The floating button only records an intent, so the release screen is built from that
        // intent.
        Intent started = shadowOf(wall).getNextStartedActivity();
        ReleaseConfessionActivity release = Robolectric.buildActivity(ReleaseConfessionActivity.class, started).setup().get();
        // Row count before any attempt, used to prove that the refused attempts below store
        // nothing.
        int posts = Screens.server().store().table("confessions").size();

        // Publishing with no title is refused with the title toast. With a title but no message it
        // is refused with the message toast.
        release.findViewById(R.id.tv_confession_release_subtitle).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_dear_person)).setText("雨中借伞的你");
        release.findViewById(R.id.tv_confession_release_subtitle).performClick();
        assertEquals("请输入想说的话", ShadowToast.getTextOfLatestToast());
        // Running the main looper dry lets any queued request finish before the row count is
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(posts, Screens.server().store().table("confessions").size());

        ((EditText) release.findViewById(R.id.et_words_to_others)).setText("谢谢你那天在教学楼门口借我的伞。");
        // Choosing tv_girl is what makes the stored post's theType come out as "1", as checked
        // below.
        release.findViewById(R.id.tv_girl).performClick();
        ZzImageBox box = release.findViewById(R.id.zz_image_box);
        // With no pictures yet, adapter position 0 of the image box is the add cell, and clicking
        // it starts the album pick.
        box.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.pickFromAlbum(release, Screens.picture(folder.getRoot(), "umbrella.png"));
        // The picked image is added to the box asynchronously, so the test waits for it instead of
        // checking at once.
        Screens.waitFor(() -> box.getAllImages().size() == 1);
        Screens.shoot(release, "confession_release");
        release.findViewById(R.id.tv_confession_release_subtitle).performClick();
        Screens.waitFor(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Finds the new row in the server's store by its title. It must hold the chosen type, the
        // logged-in account's user id and the one picture.
        JsonObject post = Screens.server().store().first("confessions", c -> "雨中借伞的你".equals(c.get("title").getAsString()));
        assertEquals("1", post.get("theType").getAsString());
        assertEquals("s001", post.get("userId").getAsString());
        assertEquals(1, post.getAsJsonArray("pictures").size());
        // A successful post finishes the release screen and returns to the wall with
        // FLAG_ACTIVITY_CLEAR_TOP. The wall rebuilt from that intent lists the new post first,
        // with its picture.
        Intent back = shadowOf(release).getNextStartedActivity();
        assertEquals(ConfessionActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        ConfessionActivity again = Robolectric.buildActivity(ConfessionActivity.class, back).setup().get();
        RecyclerArrayAdapter<ExpressEntity> wallAgain = list(again);
        Screens.waitFor(() -> wallAgain.getCount() >= 10);
        assertEquals("雨中借伞的你", wallAgain.getItem(0).getTitle());
        assertEquals(1, wallAgain.getItem(0).getPicList().size());
    }

    @Test
    public void aPostsCommentsTakeNamedAndAnonymousCommentsAndOneLikeEach() {
        ConfessionActivity wall = Screens.open("310", "student");
        RecyclerArrayAdapter<ExpressEntity> list = list(wall);
        Screens.waitFor(() -> titles(list).contains("致图书馆三楼靠窗的你"));
        EasyRecyclerView view = wall.findViewById(R.id.common_easy_recycler_view);
        // Adapter positions include header rows, so the data index is shifted by getHeaderCount.
        // For example, index 4 with one header gives position 5.
        int position = titles(list).indexOf("致图书馆三楼靠窗的你") + list.getHeaderCount();
        // Scrolling first makes the row get laid out; otherwise findViewHolderForAdapterPosition
        // can return null for a row that is off screen.
        view.getRecyclerView().scrollToPosition(position);
        Screens.shoot(wall, "confession_wall_scrolled");
        view.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performClick();
        DiscussActivity discuss = Robolectric.buildActivity(DiscussActivity.class, shadowOf(wall).getNextStartedActivity()).setup().get();
        RecyclerArrayAdapter<ExpressCommentEntity> comments = list(discuss);
        // The chosen post starts with two comments, and the newest shown at position 0 is
        // anonymous.
        Screens.waitFor(() -> comments.getCount() == 2);
        Screens.shoot(discuss, "confession_discuss");
        assertEquals("致图书馆三楼靠窗的你", ((TextView) discuss.findViewById(R.id.tv_confession_lover)).getText().toString());
        assertEquals(View.INVISIBLE, discuss.findViewById(R.id.iv_show3).getVisibility());
        assertEquals("匿名用户", comments.getItem(0).getXm());

        // Choosing BUTTON_POSITIVE posts the comment anonymously and BUTTON_NEGATIVE posts it
        // under the user's name. Either way the new comment appears at position 0.
        comment(discuss, "祝你们幸福", DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor(() -> comments.getCount() == 3);
        assertEquals("匿名用户", comments.getItem(0).getXm());
        assertEquals("祝你们幸福", comments.getItem(0).getCommentContent());
        comment(discuss, "我也看到过", DialogInterface.BUTTON_NEGATIVE);
        Screens.waitFor(() -> comments.getCount() == 4);
        assertEquals("张三", comments.getItem(0).getXm());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        // Same header shift as on the wall: data index plus getHeaderCount gives the RecyclerView
        // position of the comment to like.
        int row = indexOfContent(comments, "我好像知道是谁") + comments.getHeaderCount();
        EasyRecyclerView commentView = discuss.findViewById(R.id.common_easy_recycler_view);
        commentView.getRecyclerView().scrollToPosition(row);
        Screens.shoot(discuss, "confession_discuss_scrolled");
        commentView.getRecyclerView().findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_confession_wall_stars).performClick();
        // The first tap on the star sets the current user's like flag to "1" and the like count to
        // "1". A second tap is only answered with the already-liked toast.
        Screens.waitFor(() -> "1".equals(comments.getItem(indexOfContent(comments, "我好像知道是谁")).getCurrentUserGoodFlag()));
        assertEquals("1", comments.getItem(indexOfContent(comments, "我好像知道是谁")).getGoodCount());
        Screens.shoot(discuss, "confession_discuss_liked");
        commentView.getRecyclerView().findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_confession_wall_stars).performClick();
        assertEquals("您已经点过赞了", ShadowToast.getTextOfLatestToast());
    }

    /** Types a comment into the comment popup and answers whether it is anonymous. */
    private static void comment(DiscussActivity discuss, String text, int anonymous) {
        // Opens the comment popup. Confirming while the text is empty must first be refused with a
        // toast, so every call also checks that refusal before typing.
        discuss.findViewById(R.id.tv_confession_detail_subtitle).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.getContentView().findViewById(R.id.et_discuss)).setText(text);
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        // Confirming a typed comment raises an AlertDialog. getButton takes the DialogInterface
        // constant the caller passed in and clicks that button.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(anonymous).performClick();
    }

    /**
     * Returns the data index of the first comment whose content matches, or -1 if none does.
     * Callers add the header count themselves.
     */
    private static int indexOfContent(RecyclerArrayAdapter<ExpressCommentEntity> comments, String content) {
        for (int i = 0; i < comments.getCount(); i++) if (content.equals(comments.getItem(i).getCommentContent())) return i;
        return -1;
    }

    /**
     * Reads titles from getAllData in adapter order, so header rows are never included.
     */
    private static List<String> titles(RecyclerArrayAdapter<ExpressEntity> list) {
        List<String> titles = new java.util.ArrayList<>();
        for (ExpressEntity e : list.getAllData()) titles.add(e.getTitle());
        return titles;
    }

    /**
     * The cast is unchecked because the adapter's type is fixed by the caller's E; it works for
     * any activity whose list uses common_easy_recycler_view.
     */
    @SuppressWarnings("unchecked")
    private static <E> RecyclerArrayAdapter<E> list(Activity activity) {
        EasyRecyclerView view = activity.findViewById(R.id.common_easy_recycler_view);
        return (RecyclerArrayAdapter<E>) view.getRecyclerView().getAdapter();
    }
}
