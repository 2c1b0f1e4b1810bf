/*
 * Runs the download service's handler on the test thread and checks the file written into the
 * download folder and the notification posted for it. The first test reaches the download the way
 * a user does: it gives Home's fragment an app-center result holding the helper app, taps that
 * tile, accepts the offer, then runs the intent Home started. It compares the saved file byte for
 * byte with the server's copy. The second asks for a file the server lacks and expects neither the
 * file nor a partial file, only a failure notification.
 */
package com.belsario.main.ui.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.common.config.Config;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

/** The download that attachments, Home and the app center hand to the service. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadFileServiceTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    private static void download(String url, String fileName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownLoadFileService.class);
        intent.putExtra("download_url", url);
        intent.putExtra("file_name", fileName);
        // Calls onHandleIntent directly instead of starting the service, so the download is over
        // before the next line runs.
        Robolectric.buildIntentService(DownLoadFileService.class, intent).create().get().onHandleIntent(intent);
    }

    private static Notification notification(String fileName) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under the file name's hashCode as its id.
        return shadowOf(manager).getNotification(fileName.hashCode());
    }

    /**
     * The folder lies two levels below the storage root, so its grandparent is passed.
     */
    @Before
    public void useTheDownloadFolder() {
        // The download folder was fixed when Config was first loaded; each test gets a new
        // external storage, so point it back at the one the folder lies in.
        ShadowEnvironment.setExternalStorageDirectory(
                new File(Config.DOWNLOAD.file_path).getParentFile().getParentFile().toPath());
    }

    @Test
    public void anAppNotInstalledIsDownloadedFromItsHomeTile() throws IOException {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView services = home.findViewById(R.id.rv_home_service);
        // Waits until Home's service list has rows, so row 0 can be tapped later.
        Screens.waitFor(() -> services.getAdapter().getItemCount() > 0);
        // the app center hands back the user's apps with the helper app among them
        AppCenterItemInfo helper = new Gson().fromJson(Screens.server().store().byId("apps", "501"), AppCenterItemInfo.class);
        // Request code 1 and RESULT_OK, with the apps under the "list" extra, stand for the app
        // center's answer handed to Home's fragment.
        home.getSupportFragmentManager().findFragmentByTag("home").onActivityResult(1, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("list", new ArrayList<>(Collections.singletonList(helper))));
        // The helper is expected in the first tile once the fragment has taken that answer.
        Screens.row(services, 0).performClick();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The offer's message names the app through the formatted string resource.
        assertEquals(home.getString(R.string.home_download_app, "校园助手"), shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click's posted work start the service before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedService();
        Robolectric.buildIntentService(DownLoadFileService.class, intent).create().get().onHandleIntent(intent);
        // A byte-for-byte comparison shows that the whole file was saved, not just part of it.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/download/helper.apk")),
                Files.readAllBytes(new File(Config.DOWNLOAD.file_path, "helper.apk").toPath()));
        // The notification's title changes once the download has finished.
        assertEquals("下载完成，点击打开", shadowOf(notification("helper.apk")).getContentTitle().toString());
    }

    @Test
    public void aFileTheServerDoesNotHaveLeavesNothingBehindAndTellsTheUser() {
        // A relative path the server does not hold.
        download("files/none.pdf", "none.pdf");
        assertFalse(new File(Config.DOWNLOAD.file_path, "none.pdf").exists());
        // No ".part" file may remain after a download that fails.
        assertFalse(new File(Config.DOWNLOAD.file_path, "none.pdf.part").exists());
        // The same notification id reports the failure.
        assertEquals("下载失败", shadowOf(notification("none.pdf")).getContentTitle().toString());
    }
}
