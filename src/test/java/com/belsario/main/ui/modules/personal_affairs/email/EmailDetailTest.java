/*
 * Opens seeded mails from the mail home into the detail screen and checks what detail shows and
 * what it hands to the download service and to compose. It also checks what detail writes back to
 * the store. read drives the list tap, keeps the intent that started detail in opened, and waits
 * for the recipient line to fill before returning. The delete test needs that intent to hand the
 * detail's result back to the home as the system would.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.common.config.Config;
import com.belsario.main.ui.modules.personal_affairs.email.emaildetail.EmailDetailActivity;
import com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply.EmailSendOrReplyActivity;
import com.belsario.main.ui.service.DownLoadFileService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import campus.server.Store;

/** Reading a mail in the pager opened from the list: attachments, reply, forward, delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmailDetailTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test in the class, so the server is up before the first screen asks
        // it for data.
        Screens.server();
    }

    @Before
    public void logIn() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
    }

    /**
     * Set by every read call, so it holds only the intent of the last mail opened; receiveResult
     * uses it as the request intent.
     */
    private Intent opened;

    /** Taps the mail in the list; answers the list and the detail screen it opened. */
    private Activity[] read(String subject) {
        final EmailActivity home = Screens.open("302", "student");
        Screens.waitFor(() -> EmailTest.subjects(home).contains(subject));
        RecyclerView list = EmailTest.list(home);
        View row = list.getChildAt(EmailTest.subjects(home).indexOf(subject));
        ((android.view.ViewGroup) row.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_content)).getChildAt(0).performClick();
        Intent intent = opened = shadowOf(home).getNextStartedActivity();
        // Confirms the tap started the detail screen and no other.
        assertEquals(EmailDetailActivity.class.getName(), intent.getComponent().getClassName());
        final Activity detail = Robolectric.buildActivity(EmailDetailActivity.class, intent).setup().get();
        // The recipient line fills only once the mail has loaded, so callers get a populated
        // screen.
        Screens.waitFor(() -> text(detail, R.id.email_detail_getter).length() > 0);
        return new Activity[]{home, detail};
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tapAttachment(Activity detail, int row) {
        ListView attachments = detail.findViewById(R.id.email_detail_recycler_view);
        // Asks the adapter for a fresh row view and clicks it, so the row need not be laid out on
        // screen.
        attachments.getAdapter().getView(row, null, attachments).performClick();
    }

    @Test
    public void readsTheMailAndDownloadsAnAttachmentThenOpensIt() throws Exception {
        // Reports external storage as mounted before the mail is opened and its attachment
        // downloaded.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String id = EmailTest.seedMail("附件下载测试", "f1", "考试安排.docx");
        Activity detail = read("附件下载测试")[1];
        assertEquals("附件下载测试", text(detail, R.id.email_detail_subject));
        // Recipient names are each followed by two spaces, trailing pair included.
        assertEquals("张三  陈静  ", text(detail, R.id.email_detail_getter));
        assertEquals("1个附件", text(detail, R.id.email_detail_attachment_number));
        // Opening the mail sets the student's copy sfyd to "1".
        assertEquals("1", Store.str(EmailTest.copy(id), "sfyd"));
        Screens.shoot(detail, "email_detail");

        File file = new File(Config.DOWNLOAD.file_path, "考试安排.docx");
        // Removing any earlier download makes the first tap download rather than open.
        file.delete();
        tapAttachment(detail, 0);
        Screens.waitFor(() -> "开始下载".equals(ShadowToast.getTextOfLatestToast()));
        Intent download = shadowOf(detail).getNextStartedService();
        assertEquals(DownLoadFileService.class.getName(), download.getComponent().getClassName());
        // The download service is run in place, so the file exists once handleIntent returns.
        Robolectric.buildIntentService(DownLoadFileService.class, download).create().handleIntent();
        assertEquals("期中考试安排：第十周周一至周五，按课表时间进行。",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // downloaded once, the attachment opens instead of downloading again
        tapAttachment(detail, 0);
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The second tap starts a viewer activity and no service.
        assertTrue(shadowOf(detail).getNextStartedService() == null);
    }

    @Test
    public void replyReplyAllAndForwardFillTheComposeScreenFromTheMail() {
        EmailTest.seedMail("回复转发测试", "f2,f3,f4", "维护时间表.xlsx|网络拓扑.pdf|值班联系人.txt");
        Activity detail = read("回复转发测试")[1];
        assertEquals("3个附件", text(detail, R.id.email_detail_attachment_number));
        // With three attachments the detail shows a separate line counting one more attachment.
        assertEquals("其余1个附件", text(detail, R.id.email_detail_other_attachment));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_mail_replay_all_linear).getVisibility());

        detail.findViewById(R.id.detail_mail_replay_all_linear).performClick();
        Activity replyAll = Robolectric.buildActivity(EmailSendOrReplyActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Reply all addresses the sender and the other recipient, not the reading student.
        assertEquals("李老师；陈静", text(replyAll, R.id.email_send_receiver));
        assertEquals("回复：回复转发测试", text(replyAll, R.id.email_send_subject));
        String quote = text(replyAll, R.id.email_send_content);
        // The quoted block lists sender and recipients as name<code> pairs after a header line.
        assertTrue(quote, quote.contains("---原始邮件---\n发件人:李老师<t001>\n收件人:张三<s001>陈静<t003>\n"));
        assertTrue(quote, quote.contains("主题:回复转发测试"));
        Screens.shoot(replyAll, "email_reply_all");

        // Advances the clock past 1100 ms so the next click on the same detail screen is not
        // dropped.
        Screens.waitFor(() -> { android.os.SystemClock.sleep(1100); return true; });
        detail.findViewById(R.id.detail_mail_forward_linear).performClick();
        Activity forward = Robolectric.buildActivity(EmailSendOrReplyActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Forward starts with no recipient.
        assertEquals("", text(forward, R.id.email_send_receiver));
        assertEquals("转发：回复转发测试", text(forward, R.id.email_send_subject));
        assertTrue(text(forward, R.id.email_send_content).contains("收件人:张三<s001>陈静<t003>"));
        // Plain forward carries no attachments, unlike forward with attachments from the more
        // menu.
        assertEquals("", text(forward, R.id.email_send_original_attachment));
    }

    @Test
    public void deletingAnUnreadMailFromItsPageMovesItToTheDeletedFolder() {
        // No attachments, and the student's copy is unread.
        String id = EmailTest.seedMail("详情删除测试", "", "");
        Activity[] screens = read("详情删除测试");
        final EmailActivity home = (EmailActivity) screens[0];
        Activity detail = screens[1];
        detail.findViewById(R.id.detail_mail_delete_linear).performClick();
        EmailTest.press(android.content.DialogInterface.BUTTON_POSITIVE);
        assertTrue(detail.isFinishing());
        // Hands the finished detail's result code and intent back to the home under the request
        // intent kept by read, which leads the home to reload.
        shadowOf(home).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // The server marks the copy deleted; the mail itself is not removed.
        Screens.waitFor(() -> EmailTest.copy(id).get("deleted").getAsBoolean());
        Screens.waitFor(() -> !EmailTest.subjects(home).contains("详情删除测试"));
    }
}
