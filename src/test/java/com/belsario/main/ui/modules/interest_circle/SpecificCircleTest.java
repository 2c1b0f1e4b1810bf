/*
 * Checks a single circle's screen under Robolectric at 400x1600dp, against a server started once
 * for the class. It covers the header counts and post order seen by a member, joining and quitting
 * as a student, and the teacher's admin actions. Each test opens the circle from the home tab with
 * openCircle and acts on views or on the popup and dialogs they raise. It then polls the screen
 * and, where state changed, confirms the result on the server through fromServer. text reads a
 * TextView by id, and menu opens a post's popup and returns its content view so a test can tap one
 * of its rows.
 */
package com.belsario.main.ui.modules.interest_circle;

import static com.belsario.main.Screens.waitFor;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.circleTab;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.fromServer;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.openCircle;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.postRow;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.posts;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.titles;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.interest_circle.specific_circle.SpecificInterestCircleActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;

/**
 * A circle: its header and posts, joining and quitting, and what its admin does there: a new
 * circle picture, pinning, deleting and reporting posts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class SpecificCircleTest {

    /**
     * Holds the cover picture made for the picture test; it is removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    /**
     * Throws ClassCastException if id is not a TextView, and NullPointerException if the view is
     * missing.
     */
    private static String text(SpecificInterestCircleActivity circle, int id) {
        return ((TextView) circle.findViewById(id)).getText().toString();
    }

    @Test
    public void aCircleShowsItsHeaderAndItsPostsNewestFirst() {
        SpecificInterestCircleActivity circle = openCircle(circleTab("student"), "摄影爱好者");
        assertEquals("摄影爱好者", text(circle, R.id.tv_circle_name));
        // Counts show as a number followed by a suffix: "2作品" for two posts and "2影友" for two
        // members.
        assertEquals("2作品", text(circle, R.id.tv_invitation_number));
        assertEquals("2影友", text(circle, R.id.tv_invitation_member));
        assertEquals("已加入", text(circle, R.id.tv_join_state));
        // Posts are expected newest first.
        assertEquals(Arrays.asList("樱花开了", "春天的图书馆"), titles(circle));
        assertEquals("南门的樱花已经开了\u2764",
                ((TextView) postRow(circle, "樱花开了").findViewById(R.id.tv_content_text)).getText().toString());
        Screens.shoot(circle, "interest_circle_specific");
    }

    @Test
    public void aStudentJoinsACircleAndQuitsIt() {
        final SpecificInterestCircleActivity circle = openCircle(circleTab("student"), "篮球社");
        // The post button refuses users who have not joined.
        circle.findViewById(R.id.fab).performClick();
        assertEquals("请先加入圈子", toast());

        // Joining raises the member count from 1 to 2 ("2球友") and switches the label to 已加入; the
        // server then reports isJoin 1 for circle 106.
        circle.findViewById(R.id.tv_join_state).performClick();
        waitFor(() -> "2球友".equals(text(circle, R.id.tv_invitation_member)));
        assertEquals("已加入", text(circle, R.id.tv_join_state));
        assertEquals(1, fromServer("106").getIsJoin());

        // Tapping again while joined asks for confirmation first. The positive button quits,
        // bringing the count back to 1 and isJoin to 0.
        circle.findViewById(R.id.tv_join_state).performClick();
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "1球友".equals(text(circle, R.id.tv_invitation_member)));
        assertEquals("加入", text(circle, R.id.tv_join_state));
        assertEquals(0, fromServer("106").getIsJoin());
    }

    @Test
    public void theAdminPinsReportsAndDeletesPosts() {
        final SpecificInterestCircleActivity circle = openCircle(circleTab("teacher"), "校园美食地图");
        // The starting order, newest first, before anything is pinned.
        assertEquals(Arrays.asList("本周推荐", "校外小吃", "食堂新菜"), titles(circle));

        // rl_item_one pins the post: it moves to the top of the list and has isTop 1.
        menu(circle, "食堂新菜").findViewById(R.id.rl_item_one).performClick();
        waitFor(() -> "食堂新菜".equals(titles(circle).get(0)));
        assertEquals(1, posts(circle).get(0).getIsTop());

        // rl_item_four reports the post through a dialog of reasons. A second report of the same
        // post is refused even when a different reason is picked.
        menu(circle, "校外小吃").findViewById(R.id.rl_item_four).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.tv_inform_two).performClick();
        waitFor(() -> "举报成功".equals(toast()));
        menu(circle, "校外小吃").findViewById(R.id.rl_item_four).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_inform_five).performClick();
        waitFor(() -> "您已举报过该帖子".equals(toast()));

        // rl_item_two deletes a post, and rl_item_three deletes one and blacklists its author, as
        // the toast states. Of the three posts one is left, so postNum is "1" and blackNum is "1".
        menu(circle, "本周推荐").findViewById(R.id.rl_item_two).performClick();
        waitFor(() -> !titles(circle).contains("本周推荐"));
        menu(circle, "校外小吃").findViewById(R.id.rl_item_three).performClick();
        waitFor(() -> !titles(circle).contains("校外小吃"));
        assertEquals("删除成功，已将作者拉黑", toast());
        WholeInterestBean bean = fromServer("103");
        assertEquals("1", bean.getPostNum());
        assertEquals("1", bean.getBlackNum());
        assertEquals("1", bean.getFollow());
    }

    /** Opens the post's menu and answers the popup's content. */
    private static android.view.View menu(SpecificInterestCircleActivity circle, String title) {
        // The popup is read as the application's latest popup window, so this read must come right
        // after the tap that opens it.
        postRow(circle, title).findViewById(R.id.iv_inform).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    @Test
    public void theAdminChangesTheCirclePicture() throws IOException {
        final SpecificInterestCircleActivity circle = openCircle(circleTab("teacher"), "摄影爱好者");
        // Tapping the header picture asks for an image; after the picked one is uploaded, the
        // circle's img on the server starts with files/.
        circle.findViewById(R.id.iv_header_photo).performClick();
        Screens.pickFromAlbum(circle, Screens.picture(folder.getRoot(), "cover.png"));
        waitFor(() -> "更新圈子图片信息成功".equals(toast()));
        String img = fromServer("101").getImg();
        assertTrue(img, img.startsWith("files/"));
    }
}
