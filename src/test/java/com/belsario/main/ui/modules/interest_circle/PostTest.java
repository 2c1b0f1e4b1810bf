/*
 * Exercises writing a post and a post's detail page as the student, against a server started once
 * for the class, on a 400x1600dp screen. Robolectric records activity starts instead of performing
 * them. So each test peeks the Intent the circle screen fired for a result, builds the target
 * activity from it, and later hands the result back with answerLast. Checks read both the UI
 * (toasts, list rows, comment dialogs) and the server's data, through api() or its Store. One test
 * inserts a post row and deletes it again between the tap and the detail screen. send fills and
 * submits the newest comment dialog, and likesOf reads a post's like count from the first page of
 * circle 101.
 */
package com.belsario.main.ui.modules.interest_circle;

import static com.belsario.main.Screens.waitFor;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.answerLast;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.api;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.circleTab;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.openCircle;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.postRow;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.posts;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.titles;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import campus.server.Store;
import com.google.gson.JsonObject;
import com.belsario.main.ui.modules.interest_circle.bean.CommentListBean;
import com.belsario.main.ui.modules.interest_circle.bean.SpecificPostBean;
import com.belsario.main.ui.modules.interest_circle.create_interest.CreateInterestPostActivity;
import com.belsario.main.ui.modules.interest_circle.post_detail.PostDetailActivity;
import com.belsario.main.ui.modules.interest_circle.specific_circle.SpecificInterestCircleActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

/**
 * Writing a post in a circle, and a post's page: its text, likes, comments and replies.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class PostTest {

    /**
     * Gives each test a fresh directory for the picture files it creates.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void aMemberWritesAPostWithAPicture() throws IOException {
        // The fab starts the post editor for a result; building the editor from the captured
        // Intent hands it the same extras.
        final SpecificInterestCircleActivity circle = openCircle(circleTab("student"), "读书会");
        circle.findViewById(R.id.fab).performClick();
        Intent started = shadowOf(circle).peekNextStartedActivityForResult().intent;
        final CreateInterestPostActivity write = Robolectric.buildActivity(CreateInterestPostActivity.class, started).setup().get();

        // Submitting with both title and content empty must be refused with this toast.
        write.findViewById(R.id.tv_submit_post).performClick();
        assertEquals("请填写标题和内容", toast());

        ((EditText) write.findViewById(R.id.et_post_title)).setText("下周共读");
        ((EditText) write.findViewById(R.id.et_post_content)).setText("下周读《平凡的世界》");
        // The first cell of the image box asks for a picture, and pickFromAlbum supplies one made
        // in the temporary folder. The wait holds until the box reports exactly one image.
        android.support.v7.widget.RecyclerView box = write.findViewById(R.id.zz_image_box);
        box.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.pickFromAlbum(write, Screens.picture(folder.getRoot(), "page.png"));
        waitFor(() -> ((com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox) box).getAllImages().size() == 1);
        // Runs the main-thread tasks queued so far before the screenshot is taken.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.shoot(write, "interest_circle_write_post");
        // A successful submission shows a toast and finishes the editor with RESULT_OK.
        write.findViewById(R.id.tv_submit_post).performClick();
        waitFor(write::isFinishing);
        assertEquals("发帖成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());

        // The circle screen sees the editor's result only after answerLast delivers it, and the
        // new title is polled for afterwards.
        answerLast(circle, Activity.RESULT_OK, null);
        waitFor(() -> titles(circle).contains("下周共读"));
        // posts and titles are read in the same order, so the title's index picks the matching
        // bean.
        SpecificPostBean post = posts(circle).get(titles(circle).indexOf("下周共读"));
        assertEquals("下周读《平凡的世界》", post.getContent());
        // The uploaded picture is stored on the server under a files/ path.
        assertTrue(post.getImg(), post.getImg().startsWith("files/"));
    }

    @Test
    public void aPostShowsItsCommentsAndTakesLikesCommentsAndReplies() {
        final SpecificInterestCircleActivity circle = openCircle(circleTab("student"), "摄影爱好者");
        postRow(circle, "樱花开了").performClick();
        Intent started = shadowOf(circle).peekNextStartedActivityForResult().intent;
        // The detail screen is built from the Intent the row tap fired, carrying the post's
        // extras.
        final PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, started).setup().get();
        final ExpandableListView comments = detail.findViewById(R.id.detail_page_lv_comment);
        // The comment adapter is set only once comments have loaded, so its presence marks the
        // page as ready.
        waitFor(() -> comments.getExpandableListAdapter() != null);
        assertEquals("南门的樱花已经开了\u2764", ((TextView) detail.findViewById(R.id.tv_content_text)).getText().toString());
        // Group 0 is the first top-level comment, and child (0, 0) is its first reply.
        assertEquals("拍得真好", ((CommentListBean) comments.getExpandableListAdapter().getGroup(0)).getContent());
        assertEquals("谢谢老师", ((CommentListBean.CommentsBean) comments.getExpandableListAdapter().getChild(0, 0)).getContent());
        Screens.shoot(detail, "interest_circle_post_detail");

        // The first tap likes post 202 and raises its count on the server to 1. A second tap is
        // refused with a toast.
        detail.findViewById(R.id.iv_start_pic).performClick();
        waitFor(() -> "点赞成功".equals(toast()));
        assertEquals(1, likesOf("202"));
        detail.findViewById(R.id.iv_start_pic).performClick();
        assertEquals("您已经点过赞了", toast());

        // A click on group 0's flat position opens the reply dialog for that comment, so the
        // following send posts a reply rather than a new comment.
        comments.performItemClick(null, comments.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(0)), 0);
        send("再拍一张");
        waitFor(() -> "回复成功".equals(toast()));

        // detail_page_do_comment opens the dialog for a new top-level comment.
        detail.findViewById(R.id.detail_page_do_comment).performClick();
        send("构图很好");
        waitFor(() -> "评论成功".equals(toast()));

        // The server lists the newest top-level comment first. The new comment at 0 pushes the
        // seeded one to 1, and that comment's replies now hold the new reply at index 1, after the
        // seeded reply.
        List<CommentListBean> onServer = api().getCommentList("202").blockingFirst().getData();
        assertEquals("构图很好", onServer.get(0).getContent());
        assertEquals("张三", onServer.get(0).getUserName());
        assertEquals("拍得真好", onServer.get(1).getContent());
        assertEquals("再拍一张", onServer.get(1).getComments().get(1).getContent());
    }

    @Test
    public void aCommentOnAPostDeletedMeanwhileShowsInItsList() {
        // Builds a post for circle 101 with an empty img, inserted straight into the posts table;
        // Store.str then reads the id the insert assigned.
        JsonObject row = new JsonObject();
        for (String[] field : new String[][]{{"interestId", "101"}, {"userId", "t001"}, {"title", "晚霞"},
                {"content", "操场上的晚霞"}, {"img", ""}, {"createTime", "2099-01-01 08:00:00"}}) {
            row.addProperty(field[0], field[1]);
        }
        Store store = Screens.server().store();
        String id = Store.str(store.insert("posts", row), "id");
        try {
            final SpecificInterestCircleActivity circle = openCircle(circleTab("student"), "摄影爱好者");
            postRow(circle, "晚霞").performClick();
            // Deleting the row between the tap and building the detail screen makes the detail
            // request find no post, which shows the 帖子不存在 toast.
            store.delete("posts", post -> id.equals(Store.str(post, "id")));
            Intent started = shadowOf(circle).peekNextStartedActivityForResult().intent;
            final PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, started).setup().get();
            waitFor(() -> "帖子不存在".equals(toast()));
            // Commenting still goes through, and the assertion runs right after send without
            // waiting, so the comment must already be in the list at that point.
            detail.findViewById(R.id.detail_page_do_comment).performClick();
            send("好看");
            ExpandableListView comments = detail.findViewById(R.id.detail_page_lv_comment);
            assertEquals("好看", ((CommentListBean) comments.getExpandableListAdapter().getGroup(0)).getContent());
        } finally {
            // The finally block removes the row even when an assertion fails, so the other tests
            // on the same server do not see it.
            store.delete("posts", post -> id.equals(Store.str(post, "id")));
        }
    }

    private static void send(String text) {
        // Takes the most recent dialog, so send must follow the tap that opened the comment
        // dialog; with no dialog shown, the next line throws NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_comment_et)).setText(text);
        dialog.findViewById(R.id.dialog_comment_bt).performClick();
    }

    private static int likesOf(String postId) {
        // Reads only the first page, of size 10, of circle 101, so a post beyond it ends in the
        // AssertionError below.
        for (SpecificPostBean post : api().getSpecificCirclePostList("101", "1", "10").blockingFirst().getData().getItemList()) {
            if (postId.equals(post.getId())) return post.getGiveNum();
        }
        throw new AssertionError("no post " + postId);
    }
}
