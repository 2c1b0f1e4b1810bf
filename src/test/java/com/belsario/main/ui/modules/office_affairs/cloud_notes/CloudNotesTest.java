/*
 * Tests the cloud-notes app opened with code 309 for the seeded student, comparing screens with
 * rows in the server store. mine() returns a table's rows owned by "s001". list() reads the
 * adapter of any activity's common EasyRecyclerView. indexOf finds a row by note title or label
 * name, or a spinner entry by its text. Each screen opened from another is built from the recorded
 * intent. After a write, the test checks the store, then pauses and resumes the controller to see
 * the list reload.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.CloudNoteInfo;
import com.belsario.main.entity.NoteLabelInfo;
import com.belsario.main.ui.modules.office_affairs.cloud_notes.add_cloud_note.AddCloudNoteActivity;
import com.belsario.main.ui.modules.office_affairs.cloud_notes.edit_note_label.EditNoteLabelActivity;
import com.belsario.main.ui.modules.office_affairs.cloud_notes.note_detail.NoteDetailActivity;
import com.belsario.main.ui.modules.office_affairs.cloud_notes.note_label.NoteLabelActivity;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * 云笔记 from the app center (code 309): the notes, adding one, a note's detail, the labels and
 * editing one, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloudNotesTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void theListShowsTheUsersNotesLastChangedFirst() {
        CloudNoteListActivity list = open().get();
        RecyclerArrayAdapter<CloudNoteInfo> notes = list(list);
        // Waits until every note of the student has loaded.
        Screens.waitFor(() -> notes.getCount() == mine("cloudNotes").size());
        for (int i = 1; i < notes.getCount(); i++) {
            // Update times are compared as strings, so each note's text must be at least its next
            // neighbour's.
            assertTrue(notes.getItem(i - 1).getUpdateTime().compareTo(notes.getItem(i).getUpdateTime()) >= 0);
        }
        CloudNoteInfo exam = notes.getItem(indexOf(notes, "高数期中复习"));
        assertEquals("学习", exam.getLabelName());
        Screens.shoot(list, "cloud_notes");
    }

    @Test
    public void aNewNoteNeedsItsTextAndKeepsItsLabel() {
        ActivityController<CloudNoteListActivity> controller = open();
        controller.get().findViewById(R.id.common_subtitle).performClick();
        AddCloudNoteActivity add = Robolectric.buildActivity(AddCloudNoteActivity.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        Spinner labels = add.findViewById(R.id.sp_note_label);
        // The spinner holds one entry more than the student's stored labels.
        Screens.waitFor(() -> labels.getCount() == mine("noteLabels").size() + 1);
        int before = Screens.server().store().table("cloudNotes").size();
        ((EditText) add.findViewById(R.id.et_note_title)).setText("实验报告");
        // Saving with a title but no content is refused, and after idling the table must be the
        // same size.
        add.findViewById(R.id.common_subtitle).performClick();
        assertEquals("请输入笔记内容", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, Screens.server().store().table("cloudNotes").size());

        ((EditText) add.findViewById(R.id.et_note_content)).setText("周五前交电路实验报告，附上示波器截图。");
        // Picks the label by its text, since its spinner position depends on the data.
        labels.setSelection(indexOf(labels, "学习"));
        Screens.shoot(add, "cloud_note_add");
        add.findViewById(R.id.common_subtitle).performClick();
        Screens.waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject note = Screens.server().store().first("cloudNotes", n -> "实验报告".equals(n.get("title").getAsString()));
        assertEquals("s001", note.get("userId").getAsString());
        assertEquals("8101", note.get("labelId").getAsString());

        // After the reload, the newly saved note must be first and keep its label.
        controller.pause().resume();
        RecyclerArrayAdapter<CloudNoteInfo> notes = list(controller.get());
        Screens.waitFor(() -> notes.getCount() > 0 && "实验报告".equals(notes.getItem(0).getTitle()));
        assertEquals("学习", notes.getItem(0).getLabelName());
    }

    @Test
    public void aNotesDetailSavesItsChanges() {
        CloudNoteListActivity list = open().get();
        RecyclerArrayAdapter<CloudNoteInfo> notes = list(list);
        // Waits for the note to appear, because its position isn't fixed.
        Screens.waitFor(() -> indexOf(notes, "周末采购") >= 0);
        EasyRecyclerView view = list.findViewById(R.id.common_easy_recycler_view);
        int position = indexOf(notes, "周末采购");
        Screens.row(view.getRecyclerView(), position).performClick();
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        EditText content = detail.findViewById(R.id.et_note_content);
        Screens.waitFor(() -> content.getText().length() > 0);
        assertEquals("洗衣液、牙膏、充电线、两本笔记本。", content.getText().toString());
        assertEquals("周末采购", ((EditText) detail.findViewById(R.id.et_note_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_note_info)).getText().toString().startsWith("生活"));
        Screens.shoot(detail, "cloud_note_detail");

        // Content that is only a space must be refused like empty content.
        content.setText(" ");
        detail.findViewById(R.id.common_subtitle).performClick();
        assertEquals("请输入笔记内容", ShadowToast.getTextOfLatestToast());
        content.setText("洗衣液、牙膏、充电线。");
        detail.findViewById(R.id.common_subtitle).performClick();
        Screens.waitFor(detail::isFinishing);
        // Reads the store row by its id to confirm the shorter text was saved.
        assertEquals("洗衣液、牙膏、充电线。", Screens.server().store().byId("cloudNotes", "8202").get("content").getAsString());
    }

    @Test
    public void theLabelsShowHowManyNotesEachHolds() {
        CloudNoteListActivity list = open().get();
        NoteLabelActivity labels = labels(list).get();
        RecyclerArrayAdapter<NoteLabelInfo> adapter = list(labels);
        Screens.waitFor(() -> adapter.getCount() == mine("noteLabels").size());
        for (NoteLabelInfo label : adapter.getAllData()) {
            // Counts notes with this labelId across the whole table, not only the student's.
            int count = Screens.server().store().find("cloudNotes", n -> label.getId().equals(n.get("labelId").getAsString())).size();
            assertEquals(count, label.getNoteCount());
        }
        Screens.shoot(labels, "cloud_note_labels");
    }

    @Test
    public void aLabelIsMadeAndRenamedButNotTwiceByOneName() {
        // Opens the labels screen from the note list and keeps its controller for the reload
        // below.
        ActivityController<NoteLabelActivity> controller = labels(open().get());
        NoteLabelActivity labels = controller.get();
        RecyclerArrayAdapter<NoteLabelInfo> adapter = list(labels);
        Screens.waitFor(() -> adapter.getCount() == mine("noteLabels").size());

        labels.findViewById(R.id.common_subtitle).performClick();
        EditNoteLabelActivity add = Robolectric.buildActivity(EditNoteLabelActivity.class,
                shadowOf(labels).getNextStartedActivity()).setup().get();
        // An empty name is refused with a toast.
        add.findViewById(R.id.common_subtitle).performClick();
        assertEquals("请输入标签名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_label_name)).setText("生活");
        add.findViewById(R.id.common_subtitle).performClick();
        // The duplicate name is refused only after the server answers, hence the wait on the
        // toast.
        Screens.waitFor(() -> "标签已存在".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.et_label_name)).setText("考研");
        add.findViewById(R.id.common_subtitle).performClick();
        Screens.waitFor(add::isFinishing);
        // Reloading must show the new label, and the row count must again match the store.
        controller.pause().resume();
        Screens.waitFor(() -> adapter.getCount() == mine("noteLabels").size() && indexOf(adapter, "考研") >= 0);

        EasyRecyclerView view = labels.findViewById(R.id.common_easy_recycler_view);
        // Clicking a label opens the editor with its name filled in.
        view.getRecyclerView().findViewHolderForAdapterPosition(indexOf(adapter, "社团")).itemView.performClick();
        EditNoteLabelActivity edit = Robolectric.buildActivity(EditNoteLabelActivity.class,
                shadowOf(labels).getNextStartedActivity()).setup().get();
        EditText name = edit.findViewById(R.id.et_label_name);
        assertEquals("社团", name.getText().toString());
        Screens.shoot(edit, "cloud_note_label_edit");
        name.setText("社团活动");
        edit.findViewById(R.id.common_subtitle).performClick();
        Screens.waitFor(edit::isFinishing);
        assertEquals("社团活动", Screens.server().store().byId("noteLabels", "8103").get("name").getAsString());
    }

    /** As the app center opens the app of code 309, for a logged-in student. */
    private static ActivityController<CloudNoteListActivity> open() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        return Screens.app("309", null);
    }

    private static ActivityController<NoteLabelActivity> labels(CloudNoteListActivity list) {
        // The click only records the intent; the label activity is built and set up from it, and
        // its controller is returned so callers can pause and resume it.
        list.findViewById(R.id.tv_note_labels).performClick();
        return Robolectric.buildActivity(NoteLabelActivity.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    private static List<JsonObject> mine(String table) {
        return Screens.server().store().find(table, r -> "s001".equals(r.get("userId").getAsString()));
    }

    @SuppressWarnings("unchecked")
    private static <E> RecyclerArrayAdapter<E> list(Activity activity) {
        EasyRecyclerView view = activity.findViewById(R.id.common_easy_recycler_view);
        return (RecyclerArrayAdapter<E>) view.getRecyclerView().getAdapter();
    }

    private static int indexOf(RecyclerArrayAdapter<?> list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItem(i);
            // Any item that is not a CloudNoteInfo is cast to NoteLabelInfo, so this helper serves
            // only those two adapters.
            String text = item instanceof CloudNoteInfo ? ((CloudNoteInfo) item).getTitle() : ((NoteLabelInfo) item).getName();
            if (name.equals(text)) return i;
        }
        return -1;
    }

    private static int indexOf(Spinner spinner, String name) {
        // Matches only when a spinner item itself equals the given string.
        for (int i = 0; i < spinner.getCount(); i++) if (name.equals(spinner.getItemAtPosition(i))) return i;
        return -1;
    }
}
