/*
 * Drives the compose screen under Robolectric against the server started through Screens.server,
 * then checks what that server's store holds. Each test opens compose from the mail home with
 * write. It answers the directory or file chooser by handing a result back with receiveResult,
 * taps the send button (common_subtitle) and waits for the activity to finish. Only then does it
 * read the stored mail and its per-owner copies through mail and copyOf. All taps on compose go
 * through tap, and each test starts from a fresh student login.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.InnerContractsInfo;
import com.belsario.main.ui.modules.personal_affairs.email.emaildetail.EmailDetailActivity;
import com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply.EmailSendOrReplyActivity;
import com.google.gson.JsonObject;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import campus.server.Store;

/** Writing a mail: recipients, subject, attachments, sending, drafts and forwarding attachments. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmailComposeTest {

    /**
     * Runs once before any test in the class, so the server is up before the first screen asks it
     * for data.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    /**
     * The sent and draft copies checked below belong to owner s001, the account compose sends as
     * after this login.
     */
    @Before
    public void logIn() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
    }

    /**
     * Opens the mail home for service code 302, taps write and builds compose from the intent the
     * home started; getNextStartedActivity consumes that intent, so each call gives a fresh
     * compose screen.
     */
    private static Activity write() {
        EmailActivity home = Screens.open("302", "student");
        home.findViewById(R.id.ll_write_email).performClick();
        return Robolectric.buildActivity(EmailSendOrReplyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Taps a view after the one-tap guard's second has passed. */
    private static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        activity.findViewById(id).performClick();
    }

    /** Picks recipients as the directory screen hands them back. */
    private static void choose(Activity compose, String... idsAndNames) {
        // Taps add-receiver and answers the directory intent it started with an ArrayList under
        // the key "list", the same path a real pick takes back into compose.
        tap(compose, R.id.email_send_add_receiver);
        Intent picker = shadowOf(compose).getNextStartedActivity();
        ArrayList<InnerContractsInfo> list = new ArrayList<>();
        // Arguments come as id, name pairs: ("2-t001", name) makes one entry, and an odd count
        // would read past the array end at i + 1.
        for (int i = 0; i < idsAndNames.length; i += 2) {
            InnerContractsInfo info = new InnerContractsInfo();
            info.setId(idsAndNames[i]);
            info.setName(idsAndNames[i + 1]);
            list.add(info);
        }
        shadowOf(compose).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("list", list));
    }

    /**
     * Returns the first mail whose zt equals the subject; seedMail stores the subject under zt, so
     * each test uses its own subject or an older mail may match first.
     */
    private static JsonObject mail(String subject) {
        return Screens.server().store().first("mails", m -> subject.equals(Store.str(m, "zt")));
    }

    /**
     * A mail has one mailboxes row per owner, linked by mailId, so the folder can be checked
     * separately for each recipient and for the sender.
     */
    private static JsonObject copyOf(JsonObject mail, String owner) {
        return Screens.server().store().first("mailboxes", b -> Store.str(mail, "id").equals(Store.str(b, "mailId"))
                && owner.equals(Store.str(b, "owner")));
    }

    @Test
    public void refusesAMailWithoutRecipientOrSubjectThenSendsOneWithAnAttachment() throws Exception {
        final Activity compose = write();
        // With no recipient, send stops at the first check, and the toast asks for a recipient
        // before the subject is looked at.
        tap(compose, R.id.common_subtitle);
        assertEquals("请选择收件人", ShadowToast.getTextOfLatestToast());
        choose(compose, "2-t001", "李老师");
        assertEquals("李老师", ((TextView) compose.findViewById(R.id.email_send_receiver)).getText().toString());
        // The second pick repeats an id already chosen; the expected text lists it once and joins
        // names with a full-width semicolon.
        choose(compose, "2-t001", "李老师", "1-22", "考务科"); // one already there
        assertEquals("李老师；考务科", ((TextView) compose.findViewById(R.id.email_send_receiver)).getText().toString());
        // Recipients are set now, so the next refusal is the missing subject: the checks run
        // recipient first, then subject.
        tap(compose, R.id.common_subtitle);
        assertEquals("请填写邮件主题", ShadowToast.getTextOfLatestToast());

        ((TextView) compose.findViewById(R.id.email_send_subject)).setText("课程调整");
        ((TextView) compose.findViewById(R.id.email_send_content)).setText("下周三的课调到周四。");
        // A real UTF-8 file in the cache dir, so the bytes the server stores can be compared with
        // it at the end.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "课表.txt");
        Files.write(file.toPath(), "周四 3-4 节".getBytes(StandardCharsets.UTF_8));
        tap(compose, R.id.email_send_add_attachment);
        // The attachment source chooser is a dialog; waiting until it shows keeps the click from
        // landing before it is attached.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_local_file).performClick();
        Intent picker = shadowOf(compose).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(compose).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The picked Uri becomes one row in the attachment list.
        assertEquals(1, ((RecyclerView) compose.findViewById(R.id.email_send_attachments)).getAdapter().getItemCount());
        Screens.shoot(compose, "email_compose");

        tap(compose, R.id.common_subtitle);
        // Sending is asynchronous; the screen finishes only after the send, so the store is read
        // after this wait.
        Screens.waitFor(compose::isFinishing);
        JsonObject mail = mail("课程调整");
        // The two picks are stored as the codes t001 and t004, not as the ids handed back by the
        // picker.
        assertEquals("t001,t004", Store.str(mail, "sjrdm"));
        assertEquals("课表.txt", Store.str(mail, "fjlb"));
        // nr holds HTML, so it is turned back into text before looking for the body.
        assertTrue(android.text.Html.fromHtml(Store.str(mail, "nr")).toString().contains("下周三的课调到周四。"));
        // The recipient's copy lands in inbox and the sender's in sent.
        assertEquals("inbox", Store.str(copyOf(mail, "t004"), "folder"));
        assertEquals("sent", Store.str(copyOf(mail, "s001"), "folder"));
        // fjid names a mailFiles row whose path leads to the uploaded bytes.
        JsonObject attachment = Screens.server().store().byId("mailFiles", Store.str(mail, "fjid"));
        assertEquals("周四 3-4 节", new String(Screens.server().store().file(Store.str(attachment, "path")), StandardCharsets.UTF_8));
    }

    @Test
    public void showsTheServersRefusalAndOffersADraftOnTheWayOut() {
        Activity compose = write();
        // An id the server does not know makes it refuse; the toast carries the server's message
        // and compose stays open.
        choose(compose, "2-x999", "某人");
        ((TextView) compose.findViewById(R.id.email_send_subject)).setText("草稿测试");
        tap(compose, R.id.common_subtitle);
        Screens.waitFor(() -> "收件人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(compose.isFinishing());

        // Back on an untouched compose closes at once, with no dialog.
        Activity empty = write();
        empty.onBackPressed();
        assertTrue("nothing written, nothing to keep", empty.isFinishing());

        Activity draft = write();
        ((TextView) draft.findViewById(R.id.email_send_subject)).setText("草稿测试");
        // With a subject typed, back asks whether to keep a draft, and the positive button saves
        // it.
        draft.onBackPressed();
        EmailTest.press(DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor(draft::isFinishing);
        assertEquals("草稿已保存", ShadowToast.getTextOfLatestToast());
        // The refused send above used the same subject, so this check relies on that send having
        // stored no mail.
        assertEquals("draft", Store.str(copyOf(mail("草稿测试"), "s001"), "folder"));
    }

    @Test
    public void forwardsTheAttachmentsOfTheMailFromTheMoreMenu() {
        // Three file ids and names in matching order, ids comma-separated and names bar-separated.
        EmailTest.seedMail("带附件转发测试", "f2,f3,f4", "维护时间表.xlsx|网络拓扑.pdf|值班联系人.txt");
        final EmailActivity home = Screens.open("302", "student");
        // Clicks the first child of the row's swipe content area, the row itself rather than its
        // swipe menu.
        Screens.waitFor(() -> EmailTest.subjects(home).contains("带附件转发测试"));
        ((android.view.ViewGroup) EmailTest.list(home).getChildAt(EmailTest.subjects(home).indexOf("带附件转发测试"))
                .findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_content)).getChildAt(0).performClick();
        final Activity detail = Robolectric.buildActivity(EmailDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // A filled recipient line marks the detail as loaded.
        Screens.waitFor(() -> ((TextView) detail.findViewById(R.id.email_detail_getter)).length() > 0);
        // The more menu is a PopupWindow, reached through the application shadow rather than the
        // activity's views.
        tap(detail, R.id.detail_mail_menu_linear);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        // tap only reaches views of an activity, so the clock is advanced by hand before clicking
        // inside the popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        menu.getContentView().findViewById(R.id.forward_with_attachment).performClick();
        Activity forward = Robolectric.buildActivity(EmailSendOrReplyActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The original attachment names are joined by two spaces.
        assertEquals("维护时间表.xlsx  网络拓扑.pdf  值班联系人.txt",
                ((TextView) forward.findViewById(R.id.email_send_original_attachment)).getText().toString());
        choose(forward, "2-t005", "赵强");
        tap(forward, R.id.common_subtitle);
        Screens.waitFor(forward::isFinishing);
        // The forwarded mail's subject is the original's with the forward prefix.
        JsonObject sent = mail("转发：带附件转发测试");
        // The forward reuses the original file ids instead of uploading the files again.
        assertEquals("f2,f3,f4", Store.str(sent, "fjid"));
        // sjrlb holds the picked recipient's name.
        assertEquals("赵强", Store.str(sent, "sjrlb"));
    }
}
