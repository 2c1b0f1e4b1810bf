/*
 * Exercises the questionnaire module against the test server. It lists the published
 * questionnaires, builds a draft through the add, edit, choice, short-answer and preview screens,
 * and publishes or deletes drafts from the second pager page. It also answers one questionnaire
 * through the join and submit screens. Each step moves on by tapping and then taking the activity
 * that tap started, so the steps within a test depend on their order. The published list is read
 * relative to its end, and drafts are looked up by title, so rows added by other tests do not
 * shift what is checked. The helpers at the bottom find adapters, draft rows, the last text box
 * and the text of a view.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.modules.office_affairs.questionnaire.add_questionnaire.AddQuestionnaireActivity;
import com.belsario.main.ui.modules.office_affairs.questionnaire.edit_questionnaire.EditQuestionnaireActivity;
import com.belsario.main.ui.modules.office_affairs.questionnaire.hit_the_title.HitTheTitleActivity;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.QuestionnaireActivity;
import com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire.JoinQuestionnaireActivity;
import com.belsario.main.ui.modules.office_affairs.questionnaire.preview_questionnaire.PreviewQuestionnaireActivity;
import com.belsario.main.ui.modules.office_affairs.questionnaire.short_answer.ShortAnswerActivity;
import com.belsario.main.ui.modules.office_affairs.questionnaire.submit_questionnaire.SubmitQuestionnaireActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * 问卷调查 from the app center (code 314): the published questionnaires and the drafts; a draft
 * made, its questions added, edited and previewed, then published; taking part in one.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void thePublishedQuestionnairesNewestFirstTheUsersOwnMarked() {
        QuestionnaireActivity home = Screens.open("314", "student");
        RecyclerArrayAdapter<QuestionnaireItemInfo> list = published(home);
        // The check is at least three, not exactly three, because anything published newer than
        // the seeded rows sits above them.
        Screens.waitFor(() -> list.getCount() >= 3);
        Screens.shoot(home, "questionnaire_home");
        // The three seeded questionnaires are always the last three rows; for example, with five
        // rows first is 2, and the rows checked are 2 and 3.
        int first = list.getCount() - 3;
        assertEquals("校园网使用情况调查", list.getItem(first).getTitle());
        // A qn_owner of 1 marks a questionnaire of the logged-in user, as in the test's name; 0
        // marks one owned by someone else.
        assertEquals(1, list.getItem(first).getQn_owner());
        assertEquals("2026年春季学期食堂满意度调查", list.getItem(first + 1).getTitle());
        assertEquals(0, list.getItem(first + 1).getQn_owner());
        assertEquals("2030-06-30", list.getItem(first + 1).getTime());
    }

    @Test
    public void aDraftIsMadeItsQuestionsAddedEditedAndPreviewedThenPublished() {
        QuestionnaireActivity home = Screens.open("314", "teacher");
        // The subtitle in the title bar opens the add screen.
        home.findViewById(R.id.common_subtitle).performClick();
        AddQuestionnaireActivity add = Screens.next(home);
        Screens.shoot(add, "questionnaire_add");
        // a draft needs a name
        add.findViewById(R.id.add_questionnaire_next).performClick();
        assertEquals("请输入问卷标题", ShadowToast.getTextOfLatestToast());
        // Tapping next with an empty title only raises a toast; the screen stays open so a title
        // can be typed.
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.add_questionnaire_title)).setText("实验室开放时间调查");
        ((EditText) add.findViewById(R.id.add_questionnaire_description)).setText("了解大家希望实验室何时开放");
        add.findViewById(R.id.add_questionnaire_next).performClick();
        // With a title given, the add screen finishes, and the edit screen it started is launched
        // next, carrying the new title.
        assertTrue(add.isFinishing());

        // Screens.launch returns a controller rather than the bare activity, so the edit screen's
        // lifecycle can be driven further down.
        ActivityController<EditQuestionnaireActivity> editing = Screens.launch(add);
        EditQuestionnaireActivity edit = editing.get();
        assertEquals("实验室开放时间调查", text(edit, R.id.edit_questionnaire_title));
        // a choice question needs two options
        edit.findViewById(R.id.edit_questionnaire_add_choice).performClick();
        HitTheTitleActivity choice = Screens.next(edit);
        ((EditText) choice.findViewById(R.id.hit_the_title_title)).setText("你希望实验室周末开放吗？");
        ((EditText) choice.findViewById(R.id.hit_the_title_options)).setText("希望\n\n");
        choice.findViewById(R.id.hit_the_title_done).performClick();
        // The options text holds one non-empty line followed by blank ones, so only one option
        // counts and the screen refuses it.
        assertEquals("请至少输入两个选项", ShadowToast.getTextOfLatestToast());
        ((EditText) choice.findViewById(R.id.hit_the_title_options)).setText("希望\n 不需要 \n");
        Screens.shoot(choice, "questionnaire_choice");
        // Blank lines are dropped and each option is trimmed, so the two saved options are the
        // ones later shown one per line.
        choice.findViewById(R.id.hit_the_title_done).performClick();
        assertTrue(choice.isFinishing());

        edit.findViewById(R.id.edit_questionnaire_add_short_answer).performClick();
        ShortAnswerActivity shortAnswer = Screens.next(edit);
        ((EditText) shortAnswer.findViewById(R.id.short_answer_title)).setText("其他建议");
        shortAnswer.findViewById(R.id.short_answer_done).performClick();

        // Cycling the edit screen through pause and resume makes it reload its questions, as on
        // returning from a child screen, so both added questions are listed.
        editing.pause().resume();
        RecyclerView questions = edit.findViewById(R.id.edit_questionnaire_questions);
        assertEquals(2, questions.getAdapter().getItemCount());
        Screens.shoot(edit, "questionnaire_edit");
        // Worked example: the choice input of one line, a space-padded second line and a trailing
        // break comes back as the two trimmed options joined by a single line break.
        assertEquals("希望\n不需要", text(Screens.row(questions, 0), R.id.question_options));
        // a tap edits the short-answer question in place
        Screens.row(questions, 1).performClick();
        shortAnswer = Screens.next(edit);
        EditText title = shortAnswer.findViewById(R.id.short_answer_title);
        assertEquals("其他建议", title.getText().toString());
        title.setText("对实验室还有什么建议？");
        shortAnswer.findViewById(R.id.short_answer_done).performClick();
        editing.pause().resume();
        // Row titles carry a one-based number, so the second question reads 2. followed by its
        // edited title.
        assertEquals("2. 对实验室还有什么建议？", text(Screens.row(questions, 1), R.id.question_title));

        edit.findViewById(R.id.edit_questionnaire_preview).performClick();
        PreviewQuestionnaireActivity preview = Screens.next(edit);
        Screens.shoot(preview, "questionnaire_preview");
        // In the preview the options are shown but disabled, so nothing can be answered there.
        assertEquals(View.VISIBLE, Screens.find(preview, "不需要").getVisibility());
        assertFalse(Screens.find(preview, "不需要").isEnabled());

        // the draft waits under 未发布 until it is published
        home = Screens.open("314", "teacher");
        ((ViewPager) home.findViewById(R.id.questionnaire_pager)).setCurrentItem(1);
        // A fresh home screen turned to its second pager page lists the draft together with its
        // question count.
        View draft = draftRow(home, "实验室开放时间调查");
        assertEquals("2 个问题", text(draft, R.id.draft_count));
        Screens.shoot(home, "questionnaire_drafts");
        draft.findViewById(R.id.draft_publish).performClick();
        // Publishing answers asynchronously, so the toast is awaited before the drafts are read
        // again.
        Screens.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once published, the draft row is gone, and the questionnaire heads the published list
        // marked as the user's own.
        assertNull(draftRow(home, "实验室开放时间调查"));
        RecyclerArrayAdapter<QuestionnaireItemInfo> list = published(home);
        Screens.waitFor(() -> list.getCount() > 0 && "实验室开放时间调查".equals(list.getItem(0).getTitle()));
        assertEquals(1, list.getItem(0).getQn_owner());
    }

    @Test
    public void aDraftWithoutQuestionsIsNotPublishedAndADeletedOneIsGone() {
        QuestionnaireActivity home = Screens.open("314", "student");
        home.findViewById(R.id.common_subtitle).performClick();
        AddQuestionnaireActivity add = Screens.next(home);
        ((EditText) add.findViewById(R.id.add_questionnaire_title)).setText("空白问卷");
        // Only a title is given, and that is enough for the add screen to create the draft.
        add.findViewById(R.id.add_questionnaire_next).performClick();

        home = Screens.open("314", "student");
        ((ViewPager) home.findViewById(R.id.questionnaire_pager)).setCurrentItem(1);
        draftRow(home, "空白问卷").findViewById(R.id.draft_publish).performClick();
        // A draft without questions is refused with a toast and stays in the list, which is why it
        // can still be found for deletion.
        Screens.waitFor(() -> "问卷还没有问题".equals(ShadowToast.getTextOfLatestToast()));
        draftRow(home, "空白问卷").findViewById(R.id.draft_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNull(draftRow(home, "空白问卷"));
    }

    @Test
    public void aStudentAnswersEveryQuestionOnceAndConfirmsBeforeSubmitting() {
        QuestionnaireActivity home = Screens.open("314", "student");
        RecyclerArrayAdapter<QuestionnaireItemInfo> list = published(home);
        // The list must be loaded before join can find the row by its title.
        Screens.waitFor(() -> list.getCount() >= 3);
        JoinQuestionnaireActivity join = join(home, "2026年春季学期食堂满意度调查");
        Screens.shoot(join, "questionnaire_join");
        ((CompoundButton) Screens.find(join, "第二食堂")).setChecked(true);
        ((CompoundButton) Screens.find(join, "面食")).setChecked(true);
        ((CompoundButton) Screens.find(join, "素食")).setChecked(true);

        // the last question is left out: the server asks for it
        join.findViewById(R.id.questionnaire_paper_next).performClick();
        SubmitQuestionnaireActivity submit = Screens.next(join);
        // The two picks of the multiple-choice question are joined with the enumeration comma.
        assertTrue(Screens.has(submit, "面食、素食"));
        assertTrue(Screens.has(submit, "未作答"));
        submit.findViewById(R.id.submit_questionnaire_submit).performClick();
        // The refusal comes from the server and names the missing question by its one-based
        // number, and the submit screen stays open.
        Screens.waitFor(() -> "请回答第3题".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(submit.isFinishing());

        EditText suggestion = textBox(join);
        suggestion.setText("希望晚上多开一个窗口");
        join.findViewById(R.id.questionnaire_paper_next).performClick();
        // The request is peeked rather than taken, so it stays queued for Screens.next; the intent
        // is kept so the result can be handed back to the join screen afterwards.
        Intent request = shadowOf(join).peekNextStartedActivityForResult().intent;
        submit = Screens.next(join);
        Screens.shoot(submit, "questionnaire_submit");
        submit.findViewById(R.id.submit_questionnaire_submit).performClick();
        // submit is reassigned above, so this final copy is what the lambda can capture.
        SubmitQuestionnaireActivity done = submit;
        Screens.waitFor(done::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());
        // Delivering the submit screen's RESULT_OK to the join screen makes the join screen finish
        // as well.
        shadowOf(join).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(join.isFinishing());

        // once only
        join = join(home, "2026年春季学期食堂满意度调查");
        ((CompoundButton) Screens.find(join, "第一食堂")).setChecked(true);
        ((CompoundButton) Screens.find(join, "川菜")).setChecked(true);
        textBox(join).setText("无");
        join.findViewById(R.id.questionnaire_paper_next).performClick();
        Screens.next(join).findViewById(R.id.submit_questionnaire_submit).performClick();
        // A second submission by the same user is refused by the server with a toast.
        Screens.waitFor(() -> "您已参与过该问卷".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the published questionnaire with this name and opens it, loaded. */
    private static JoinQuestionnaireActivity join(QuestionnaireActivity home, String title) {
        RecyclerArrayAdapter<QuestionnaireItemInfo> list = published(home);
        RecyclerView rows = ((EasyRecyclerView) home.findViewById(R.id.common_easy_recycler_view)).getRecyclerView();
        // Searches the loaded items by title and taps the row at the same adapter position; the
        // next button turning visible shows that the questions have loaded.
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(list.getItem(i).getTitle())) {
                Screens.row(rows, i).performClick();
                JoinQuestionnaireActivity join = Screens.next(home);
                View next = join.findViewById(R.id.questionnaire_paper_next);
                Screens.waitFor(() -> next.getVisibility() == View.VISIBLE);
                return join;
            }
        }
        // This is reached only when no loaded item carries the title.
        throw new AssertionError("no questionnaire " + title);
    }

    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<QuestionnaireItemInfo> published(Activity home) {
        EasyRecyclerView view = home.findViewById(R.id.common_easy_recycler_view);
        return (RecyclerArrayAdapter<QuestionnaireItemInfo>) view.getRecyclerView().getAdapter();
    }

    /** The row of the draft with this name under 未发布, or null. */
    private static View draftRow(Activity home, String title) {
        // Pending main-thread work runs first, so a publish or delete that just returned has
        // updated the draft list before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView drafts = home.findViewById(R.id.questionnaire_drafts);
        for (int i = 0; i < drafts.getAdapter().getItemCount(); i++) {
            View row = Screens.row(drafts, i);
            if (title.equals(text(row, R.id.draft_title))) return row;
        }
        return null;
    }

    /** The text box of the last question that has one. */
    private static EditText textBox(Activity activity) {
        return lastEditText(activity.findViewById(R.id.questionnaire_paper_questions));
    }

    private static EditText lastEditText(View root) {
        // A root that is itself an EditText is returned without looking inside it.
        if (root instanceof EditText) return (EditText) root;
        EditText found = null;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText child = lastEditText(group.getChildAt(i));
                // Later matches overwrite earlier ones, so the result is the last EditText in
                // depth-first child order, or null when there is none.
                if (child != null) found = child;
            }
        }
        return found;
    }

    /**
     * Reads a TextView found by id, either from an activity or from under a row view; a missing id
     * or a view of another type fails the test with an exception.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

}
