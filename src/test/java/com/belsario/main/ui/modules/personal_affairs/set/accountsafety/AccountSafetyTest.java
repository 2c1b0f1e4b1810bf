/*
 * Tests the account safety screens against the shared test server. Codes are read straight from
 * the server's verificationCodes table and typed in, instead of being received. open logs in and
 * keeps the activity controller, so a test can pause and resume account safety after a sub-screen
 * and have it show the new binding. tap waits out the quick-tap guard before each click. next
 * polls for the started intent, checks its class and builds that screen from the intent. confirm
 * reads and closes the success dialog. Tests that change stored data either restore it or leave it
 * as they found it, for example the phone that is unbound and then bound again.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import static com.belsario.main.Screens.layout;
import static com.belsario.main.Screens.shoot;
import static com.belsario.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.belsario.main.ui.modules.common.login.LoginActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind.EmailBindActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_email.FindPasswordByEmailActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_phone.FindPasswordByPhoneActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password.ForgetPasswordActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.phone_bind.PhoneBindActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_email.UnbindEmailActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_phone.UnbindPhoneActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import campus.server.Store;

/**
 * 账号与安全 from the settings: unbinding and binding the phone and the mail address with the codes
 * the server sends, binding a QQ account that then logs in from the login screen, and the
 * password reset from the login screen by SMS and by mail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountSafetyTest {

    /**
     * Set by open. It lets a test drive the same account safety screen through pause, stop,
     * restart and resume, so the screen reloads the bindings after a sub-screen has finished.
     */
    private ActivityController<AccountSafetyActivity> controller;

    @BeforeClass
    public static void startServer() {
        // Called once before any test so the shared server and its store exist first.
        Screens.server();
    }

    @Test
    public void unbindsThePhoneAndBindsItAgainWithSmsCodes() {
        AccountSafetyActivity safety = open("teacher");
        waitFor(() -> "13800000002".equals(text(safety, R.id.account_safety_phone)));
        shoot(safety, "set_account_safety");

        // With a phone bound, the row opens a dialog whose unbind option leads to the unbind
        // screen.
        tap(safety, R.id.account_safety_phone_layout);
        tap(ShadowDialog.getLatestDialog(), R.id.unbind_tv);
        UnbindPhoneActivity unbind = next(safety, UnbindPhoneActivity.class);
        assertEquals("13800000002", text(unbind, R.id.phone_bind_account_tv));
        // Asks the server to send a code. After it succeeds, the same view shows a countdown,
        // which the following assertion checks by its ending.
        tap(unbind, R.id.second_hint_tv);
        waitFor(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(unbind, R.id.second_hint_tv).endsWith("秒后可重新发送"));
        shoot(unbind, "set_unbind_phone");
        // The typed code is the newest unbindMobile code the server stored for this number.
        type(unbind, R.id.message_auth_et, code("13800000002", "unbindMobile"));
        tap(unbind, R.id.phone_unbind_bt);
        confirm(unbind, "你已成功解绑");
        // After unbinding, the teacher's stored phone is an empty string rather than missing.
        assertEquals("", phoneOf("t001"));

        // Returning to account safety by cycling its lifecycle makes it fetch the bindings again,
        // so the row shows it is unbound.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> "未绑定".equals(text(safety, R.id.account_safety_phone)));
        // With no phone bound, the row goes straight to the bind screen without a dialog.
        tap(safety, R.id.account_safety_phone_layout);
        PhoneBindActivity bind = next(safety, PhoneBindActivity.class);
        type(bind, R.id.phone_binding_et, "13800000002");
        tap(bind, R.id.second_hint_tv);
        // The bind screen's success toast ends with a full-width exclamation mark, unlike the
        // unbind screen's, so the exact text is awaited.
        waitFor(() -> "短信发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        shoot(bind, "set_phone_bind");
        type(bind, R.id.message_auth_et, code("13800000002", "bindMobile"));
        tap(bind, R.id.phone_bind_bt);
        confirm(bind, "13800000002");
        assertEquals("13800000002", phoneOf("t001"));
    }

    @Test
    public void unbindsTheMailAndBindsItAgainWithMailedCodes() {
        AccountSafetyActivity safety = open("teacher");
        // Mail is tested on the teacher account, whose stored address is polled for before the row
        // is tapped.
        waitFor(() -> "li@campus.example".equals(text(safety, R.id.account_safety_email)));
        tap(safety, R.id.account_safety_email_layout);
        tap(ShadowDialog.getLatestDialog(), R.id.unbind_tv);
        UnbindEmailActivity unbind = next(safety, UnbindEmailActivity.class);
        tap(unbind, R.id.second_hint_tv);
        waitFor(() -> "验证邮件发送成功!".equals(ShadowToast.getTextOfLatestToast()));
        type(unbind, R.id.message_auth_et, code("li@campus.example", "unbindEmail"));
        tap(unbind, R.id.phone_unbind_bt);
        confirm(unbind, "li@campus.example");

        controller.pause().stop().restart().start().resume();
        waitFor(() -> "未绑定".equals(text(safety, R.id.account_safety_email)));
        tap(safety, R.id.account_safety_email_layout);
        EmailBindActivity bind = next(safety, EmailBindActivity.class);
        type(bind, R.id.email_account_et, "li@campus.example");
        shoot(bind, "set_email_bind");
        // The unbind step already produced this same toast, so it is cleared first. Otherwise the
        // wait below would pass at once on the old toast, before the bind code was sent.
        ShadowToast.reset();
        tap(bind, R.id.second_hint_tv);
        waitFor(() -> "验证邮件发送成功!".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.message_auth_et, code("li@campus.example", "bindEmail"));
        tap(bind, R.id.email_bind_bt);
        confirm(bind, "li@campus.example");
        // Binding again must leave the same address stored for the teacher.
        assertEquals("li@campus.example", Store.str(Screens.server().store().userById("t001"), "email"));
    }

    @Test
    public void aQqAccountBoundHereLogsInFromTheLoginScreenUntilUnbound() {
        AccountSafetyActivity safety = open("student");
        // The permissions are granted before the QQ row is tapped, so the QQ flow finds them
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.GET_ACCOUNTS);
        tap(safety, R.id.qq_layout);
        // Only the QQ state changes, and WeChat stays unbound.
        waitFor(() -> "已绑定".equals(text(safety, R.id.qq_state)));
        assertEquals("未绑定", text(safety, R.id.we_chat_state));

        // Clears the saved user so that the login screen starts logged out and can only log in
        // through QQ.
        DbHelper.clearUserInfo(safety);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_login_qq).performClick();
        // A QQ login finishes the login screen, starts home and saves the student as the user.
        waitFor(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("张三", DbHelper.getUserInfo(login).getName());

        // Tapping the QQ row while it is bound offers unbinding in a dialog.
        tap(safety, R.id.qq_layout);
        tap(ShadowDialog.getLatestDialog(), R.id.unbind_tv);
        waitFor(() -> "未绑定".equals(text(safety, R.id.qq_state)));
        DbHelper.clearUserInfo(safety);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.iv_login_qq).performClick();
        // Once QQ is unbound, a QQ login is refused with a toast and no user is saved.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("尚未绑定"));
        assertNull(DbHelper.getUserInfo(again));
    }

    @Test
    public void aForgottenPasswordIsResetBySmsFromTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ForgetPasswordActivity forget = next(login, R.id.tv_login_forget_password, ForgetPasswordActivity.class);
        // The account is the student's bound phone number, so the reset goes by SMS.
        type(forget, R.id.forget_account_et, "13800000001");
        shoot(forget, "set_forget_password");
        tap(forget, R.id.forget_password_bt);
        FindPasswordByPhoneActivity reset = next(forget, FindPasswordByPhoneActivity.class);
        // Moving on to the SMS reset screen finishes the forget-password screen.
        assertTrue(forget.isFinishing());
        // Types the newest findpwd code the server stored for that number.
        type(reset, R.id.message_auth_et, code("13800000001", "findpwd"));
        type(reset, R.id.new_password_et, "abc789");
        shoot(reset, "set_find_password_phone");
        tap(reset, R.id.revise_password_bt);
        // The success dialog arrives after the server's reply, so its button is polled for before
        // it is clicked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_fourth_bt) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_fourth_bt).performClick();
        Intent back = shadowOf(reset).getNextStartedActivity();
        // Closing the dialog goes back to the login screen on a cleared task.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        try {
            // The new password must now log the student in.
            LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
            type(again, R.id.et_login_username, "student");
            type(again, R.id.et_login_password, "abc789");
            again.findViewById(R.id.btn_login).performClick();
            waitFor(again::isFinishing);
            assertEquals("张三", DbHelper.getUserInfo(again).getName());
        } finally {
            // Restores the student's stored password even when an assertion above fails, so later
            // tests find the store as it was.
            Screens.server().store().userById("s001").addProperty("password", "123456");
        }
    }

    @Test
    public void theResetRefusesOtherAccountsAndGoesByMailForAnAddress() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // Each input is refused with its own toast: a name that is neither a phone number nor an
        // address, a number too short to be a phone number, and a phone number no account has
        // bound. Each message differs from the one before, so an old toast cannot satisfy the next
        // wait.
        for (String[] refused : new String[][]{{"student", "请输入正确的手机号或邮箱！"}, {"12345", "手机格式不正确！"},
                {"13999999999", "该手机号未绑定任何帐号"}}) {
            type(forget, R.id.forget_account_et, refused[0]);
            tap(forget, R.id.forget_password_bt);
            waitFor(() -> refused[1].equals(ShadowToast.getTextOfLatestToast()));
        }

        type(forget, R.id.forget_account_et, "zhangsan@campus.example");
        tap(forget, R.id.forget_password_bt);
        FindPasswordByEmailActivity mail = next(forget, FindPasswordByEmailActivity.class);
        assertEquals("zhangsan@campus.example", text(mail, R.id.email_account_tv));
        shoot(mail, "set_find_password_email");
        // Keeps the first code, so that the wait after resending passes only once a newer code is
        // stored for the same address and purpose.
        String first = code("zhangsan@campus.example", "findpwd");
        tap(mail, R.id.again_send_bt);
        waitFor(() -> !first.equals(code("zhangsan@campus.example", "findpwd")));
        // Completing the mail reset returns to the login screen.
        tap(mail, R.id.complete_bt);
        assertEquals(LoginActivity.class.getName(), shadowOf(mail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodesAndTakenNumbersAreRefusedWithTheServersReason() {
        AccountSafetyActivity safety = open("student");
        // Waits for the student's bindings to load before the sub-screens are built directly from
        // intents.
        waitFor(() -> "13800000001".equals(text(safety, R.id.account_safety_phone)));
        // Builds the mail unbind screen with the address extra that account safety would pass,
        // skipping the row's dialog.
        Intent unbindIntent = new Intent(safety, UnbindEmailActivity.class).putExtra("email", "zhangsan@campus.example");
        UnbindEmailActivity unbind = Robolectric.buildActivity(UnbindEmailActivity.class, unbindIntent).setup().get();
        tap(unbind, R.id.second_hint_tv);
        waitFor(() -> "验证邮件发送成功!".equals(ShadowToast.getTextOfLatestToast()));
        // A made-up code must be refused with the server's wrong-code toast and leave the stored
        // address unchanged.
        type(unbind, R.id.message_auth_et, "000000x");
        tap(unbind, R.id.phone_unbind_bt);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("zhangsan@campus.example", Store.str(Screens.server().store().userById("s001"), "email"));

        PhoneBindActivity bind = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        // A short number is refused by the screen itself. That toast is checked right after the
        // tap, while the server's refusal below is waited for.
        type(bind, R.id.phone_binding_et, "1380000");
        tap(bind, R.id.second_hint_tv);
        assertEquals("手机格式不正确！", ShadowToast.getTextOfLatestToast());
        // This number is the teacher's, so the server refuses to bind it to the student.
        type(bind, R.id.phone_binding_et, "13800000002");
        tap(bind, R.id.second_hint_tv);
        waitFor(() -> "该手机号已绑定其他帐号".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------------------------------------

    /** Logs in and opens account safety as the settings' row does. */
    private AccountSafetyActivity open(String account) {
        // Saves the account's login before the screen is built, so account safety loads that
        // user's bindings.
        Screens.logIn(RuntimeEnvironment.getApplication(), account);
        controller = Robolectric.buildActivity(AccountSafetyActivity.class).setup();
        // Lays the screen out, then returns the activity the controller holds.
        return layout(controller.get());
    }

    /** Taps a view after a second has passed, so that a listener that drops quick taps takes it. */
    private static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    private static void tap(Dialog dialog, int id) {
        tap(dialog.findViewById(id));
    }

    private static void tap(View view) {
        // Advances the main looper's clock by 1.1 seconds, just over a second, before the click.
        // idle() then runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T next(Activity from, int id, Class<T> screen) {
        tap(from, id);
        return next(from, screen);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // The start may follow a server reply, so the queue is peeked until an intent is there.
        // Then the intent is taken off the queue, so the next call sees only later starts.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the screen from the started intent, so the extras it carries reach the new
        // screen, and lays it out.
        return layout(Robolectric.buildActivity(screen, intent).setup().get());
    }

    /** Waits for the success dialog, checks its text and closes it, which ends the screen. */
    private static void confirm(FragmentActivity screen, String shown) {
        // The dialog is shown after the server replies, so the wait lasts until the latest dialog
        // has its text view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.phone_tv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Title and body are joined, so the expected text may be in either one. The joined text is
        // the failure message.
        String texts = ((TextView) dialog.findViewById(R.id.phone_title)).getText() + " "
                + ((TextView) dialog.findViewById(R.id.phone_tv)).getText();
        assertTrue(texts, texts.contains(shown));
        dialog.findViewById(R.id.dialog_fourth_bt).performClick();
        assertTrue(screen.isFinishing());
    }

    /** The newest code the server sent to the address for the purpose, as its user reads it. */
    private static String code(String to, String purpose) {
        // Both the address and the purpose must match, so codes sent to the same address for
        // another purpose are ignored.
        List<JsonObject> sent = Screens.server().store().find("verificationCodes",
                c -> to.equals(Store.str(c, "to")) && purpose.equals(Store.str(c, "purpose")));
        assertTrue("no code sent to " + to, !sent.isEmpty());
        // The last matching row is taken, so after a resend the latest code is the one typed.
        return Store.str(sent.get(sent.size() - 1), "code");
    }

    private static String phoneOf(String userId) {
        return Store.str(Screens.server().store().userById(userId), "phone");
    }
}
