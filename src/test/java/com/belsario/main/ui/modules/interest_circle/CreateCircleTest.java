/*
 * Creates a circle from Home's circle tab as a student and checks each refusal on the way: missing
 * fields, a missing picture, a name the server already has, and a picture deleted after it was
 * added. The type is chosen by building ChooseTypeActivity from the peeked for-result intent and
 * delivering its result with answerLast. Pictures go in through addPicture, which opens a box's
 * add cell and feeds it an album pick. The new circle is read back through the app's own client,
 * then opened through search to check its join state and that its empty list sits below the
 * header.
 */
package com.belsario.main.ui.modules.interest_circle;

import static com.belsario.main.Screens.waitFor;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.answerLast;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.api;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.circleTab;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.next;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.openCircle;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.interest_circle.create_circle.CreateCircleActivity;
import com.belsario.main.ui.modules.interest_circle.create_circle.choose_type.ChooseTypeActivity;
import com.belsario.main.ui.modules.interest_circle.specific_circle.SpecificInterestCircleActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;
import com.jude.easyrecyclerview.EasyRecyclerView;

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
 * Creating a circle from the tab: every field, a type from the type list and two pictures, each
 * uploaded as it is picked; what is missing (a deleted picture too) is refused, and so is a name
 * the server knows. The new circle opens with its header above its empty list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class CreateCircleTest {

    /**
     * Gives each test a fresh folder for the picture files, removed when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    private static void type(CreateCircleActivity create, int id, String text) {
        ((EditText) create.findViewById(id)).setText(text);
    }

    /**
     * Clicks the cell after the box's current images, where a new one is added. The wait needs
     * exactly one image in the box and the latest dialog to be a ProgressDialog that is no longer
     * showing, so this works for a box's first picture only.
     */
    private void addPicture(CreateCircleActivity create, int boxId, String name) throws IOException {
        final ZzImageBox box = create.findViewById(boxId);
        Screens.row(box, box.getAllImages().size()).performClick();
        Screens.pickFromAlbum(create, Screens.picture(folder.getRoot(), name));
        waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return box.getAllImages().size() == 1 && latest instanceof ProgressDialog && !latest.isShowing();
        });
    }

    /**
     * Reads page 1 of up to 10 circles filtered by name through the app's client, with the other
     * arguments left empty.
     */
    private static List<WholeInterestBean> named(String name) {
        return api().getInterestList("1", "10", "", name, "").blockingFirst().getData().getItemList();
    }

    @Test
    public void aStudentCreatesACircleWithItsTypeAndPictures() throws IOException {
        HomeActivity home = circleTab("student");
        home.findViewById(R.id.tv_create_circle).performClick();
        final CreateCircleActivity create = next(home, CreateCircleActivity.class);
        type(create, R.id.et_circle_name, "读书会");
        type(create, R.id.et_circle_introduce, "一起弹吉他");
        type(create, R.id.et_member_title, "琴友");
        type(create, R.id.et_post_title, "曲谱");
        // The text fields alone, with no type and no pictures, are refused with a toast, checked
        // at once.
        create.findViewById(R.id.tv_submit_circle).performClick();
        assertEquals("请填写所有的参数", toast());

        create.findViewById(R.id.tv_circle_type).performClick();
        // Peek leaves the intent queued, so answerLast can take it after the chooser has answered.
        Intent pick = shadowOf(create).peekNextStartedActivityForResult().intent;
        ChooseTypeActivity choose = Robolectric.buildActivity(ChooseTypeActivity.class, pick).setup().get();
        RecyclerView types = ((EasyRecyclerView) choose.findViewById(R.id.easy_recycler_view)).getRecyclerView();
        Screens.shoot(choose, "interest_circle_choose_type");
        // Picks position 4 of the type list; the label asserted below and the stored type "5"
        // follow from that choice.
        types.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Passes the chooser's own result code and intent back as the create screen's result.
        answerLast(create, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("悦读", ((TextView) create.findViewById(R.id.tv_circle_type)).getText().toString());

        addPicture(create, R.id.zz_image_box, "circle.png");
        create.findViewById(R.id.tv_submit_circle).performClick();
        // With only one picture box filled, the form is still refused.
        assertEquals("请填写所有的参数", toast());
        addPicture(create, R.id.zz_image_box_student, "card.png");
        Screens.shoot(create, "interest_circle_create");

        create.findViewById(R.id.tv_submit_circle).performClick();
        // The first name is one the server already holds, so the refusal comes back from the
        // server and the screen stays open.
        waitFor(() -> "圈子名称已存在".equals(toast()));
        assertFalse(create.isFinishing());

        ZzImageBox box = create.findViewById(R.id.zz_image_box);
        // Deleting the cover empties its box, so the form is refused again until a new cover is
        // added.
        Screens.row(box, 0).findViewById(R.id.zz_image_box_delete).performClick();
        create.findViewById(R.id.tv_submit_circle).performClick();
        assertEquals("请填写所有的参数", toast());
        addPicture(create, R.id.zz_image_box, "cover.png");

        // Renamed to a name the server lacks, the same form now goes through.
        type(create, R.id.et_circle_name, "吉他社");
        create.findViewById(R.id.tv_submit_circle).performClick();
        waitFor(create::isFinishing);
        assertEquals("创建成功", toast());
        WholeInterestBean circle = named("吉他社").get(0);
        // The server stores the chosen type, makes the creator (s001) the admin and counts them as
        // joined.
        assertEquals("5", circle.getType());
        assertEquals("s001", circle.getAdminisId());
        assertEquals(1, circle.getIsJoin());
        assertEquals("琴友", circle.getTitle());
        // The uploaded cover is stored under files/; the path is the message shown on failure.
        assertTrue(circle.getImg(), circle.getImg().startsWith("files/"));

        SpecificInterestCircleActivity opened = openCircle(home, "吉他社");
        TextView join = opened.findViewById(R.id.tv_join_state);
        assertEquals("已加入", join.getText().toString());
        assertTrue(join.isShown());
        // Screen coordinates, where index 1 is y: the empty-list text must sit below the
        // join-state header.
        int[] header = new int[2], empty = new int[2];
        join.getLocationOnScreen(header);
        Screens.find(opened, "暂无数据").getLocationOnScreen(empty);
        assertTrue(empty[1] > header[1]);
    }
}
