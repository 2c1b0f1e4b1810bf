/*
 * Drives the settings screen as the logged-in student and checks the results in the test server's
 * store. openSetting logs in, opens the home screen's mine tab and follows its settings row into a
 * SettingActivity, and every test goes through it. next taps a row and turns the started intent
 * into a class. send runs the shared write-and-send flow of the feedback and suggestion screens,
 * and assertSent then looks for the stored row and its uploaded picture. The intents a screen
 * starts are taken from Robolectric's queue one at a time, so each tap is followed by exactly one
 * next or getNextStartedActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.set;

import static com.belsario.main.Screens.layout;
import static com.belsario.main.Screens.shoot;
import static com.belsario.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.belsario.main.ui.modules.common.login.LoginActivity;
import com.belsario.main.ui.modules.personal_affairs.set.about.AboutActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.AccountSafetyActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.FeedBackActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.SuggestionsActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import campus.server.Store;

/**
 * 设置 from the mine tab: its entries, the version check, about, feedback and suggestions with a
 * picture, and logging out back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingTest {

    /**
     * Gives each test a fresh folder for the picture files that send writes, removed after the
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() {
        // Called once before any test so the shared server the screens talk to is available first.
        Screens.server();
    }

    @Test
    public void settingsFromTheMineTabOpenTheirEntriesAndLogOutToLogin() {
        SettingActivity setting = openSetting();
        // The student logs in as user s001, so the phone the screen must show is that user's
        // stored phone.
        String phone = Store.str(Screens.server().store().userById("s001"), "phone");
        // The phone arrives after the screen is built, so the test polls for it instead of reading
        // it at once.
        waitFor(() -> phone.equals(text(setting, R.id.tv_setting_phone)));
        shoot(setting, "set_setting");

        assertEquals(AccountSafetyActivity.class, next(setting, R.id.rl_setting_account_safety));
        assertEquals(FeedBackActivity.class, next(setting, R.id.rl_setting_feedback));
        assertEquals(SuggestionsActivity.class, next(setting, R.id.rl_setting_suggestions));

        // The server's release (1.1) is newer than this build (1.0): the settings screen offers it.
        String newVersion = setting.getString(R.string.home_new_version, "1.1");
        setting.findViewById(R.id.rl_setting_version).performClick();
        // Only an AlertDialog whose base context is this settings screen counts, so a dialog shown
        // earlier by the home screen cannot satisfy the wait. Its title must be the new-version
        // text built for 1.1.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog
                && ((ContextWrapper) dialog.getContext()).getBaseContext() == setting
                && newVersion.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))));

        assertEquals(AboutActivity.class, next(setting, R.id.rl_setting_about));
        // The about screen is built on its own from a plain intent rather than from the row's
        // intent, which next already took from the queue.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0", text(about, R.id.about_version_code));
        shoot(about, "set_about");

        setting.findViewById(R.id.btn_setting_logout).performClick();
        // Logging out must start the login screen on a cleared task, finish settings and remove
        // the stored user.
        Intent login = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(setting.isFinishing());
        assertNull(DbHelper.getUserInfo(setting));
    }

    @Test
    public void feedbackAndSuggestionsGoWithTheirPictureAndAnEmptyTextIsRefused() throws IOException {
        // Each open logs in again and goes through a new settings screen, so the feedback and
        // suggestion screens each start from the settings row.
        FeedBackActivity feedBack = open(FeedBackActivity.class, R.id.rl_setting_feedback);
        send(feedBack, "首页打不开课表", "feedback_screen");
        SuggestionsActivity suggestions = open(SuggestionsActivity.class, R.id.rl_setting_suggestions);
        send(suggestions, "希望增加夜间模式", "suggestions_screen");

        // Both rows are checked after both sends, so each search must find exactly its own text.
        assertSent("feedback", "首页打不开课表");
        assertSent("suggestions", "希望增加夜间模式");
    }

    // ---------------------------------------------------------------------------------------------

    /** Logs in, opens the mine tab and taps its settings row. */
    private static SettingActivity openSetting() {
        // Saves the student's login, so the home screen starts logged in.
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.home_navigation)).setSelectedItemId(R.id.tab_mine);
        // The mine tab's content is added after the tab is selected, so the row is polled for
        // before it is tapped.
        waitFor(() -> home.findViewById(R.id.rl_mine_setting) != null);
        home.findViewById(R.id.rl_mine_setting).performClick();
        // Takes the intent the row started off the queue and builds the settings screen from it,
        // so any extras it carries reach the screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen, int row) {
        SettingActivity setting = openSetting();
        // Fails unless the given settings row leads to the expected screen, which is then built
        // from a plain intent.
        assertEquals(screen, next(setting, row));
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Class<?> next(Activity from, int row) {
        // Taps the row, then takes the one intent it started off Robolectric's queue, so the next
        // call sees only later starts.
        from.findViewById(row).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Tries an empty text, then writes the text, adds a picture from the album and sends. */
    private void send(Activity screen, String content, String shot) throws IOException {
        View send = screen.findViewById(R.id.tv_feedback_send);
        // A first send with the text still empty must be refused with the empty-content toast
        // before anything is typed.
        send.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_feedback_content)).setText(content);
        ZzImageBox box = screen.findViewById(R.id.zz_image_box);
        // The image box is a RecyclerView: it has no view holders until it is laid out, so
        // position 0 is only found after this step.
        layout(screen);
        // Tapping the first cell, the add cell, asks for a picture from the album.
        box.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Writes a real 40 by 30 PNG filled with one colour, so the screen has a readable image
        // file to upload.
        File picture = folder.newFile(shot + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff3366cc);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album request is answered with the file's URI as a successful pick, which must put
        // exactly one image in the box.
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(1, box.getAllImages().size());
        // Lays the screen out again so the new thumbnail is shown in the screenshot.
        layout(screen);
        shoot(screen, "set_" + shot);

        send.performClick();
        // Waits until the latest toast is no longer the empty-content one, which means the server
        // has answered the send.
        waitFor(() -> !"请输入内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    private static void assertSent(String table, String content) {
        Store store = Screens.server().store();
        // Finds the stored rows of the given table whose content is the sent text. There must be
        // exactly one, from user s001.
        List<JsonObject> rows = store.find(table, row -> content.equals(Store.str(row, "content")));
        assertEquals(1, rows.size());
        assertEquals("s001", Store.str(rows.get(0), "userId"));
        String picture = rows.get(0).getAsJsonArray("pictures").get(0).getAsString();
        // The first picture name in the row must refer to a stored file with some bytes, which
        // shows the upload reached the server.
        assertTrue(store.file(picture).length > 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
