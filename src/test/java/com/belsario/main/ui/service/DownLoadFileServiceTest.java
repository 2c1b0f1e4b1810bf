package com.belsario.main.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belsario.main.Screens;
import com.belsario.main.common.config.Config;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The download that attachments and the app center hand to the service, when the file is missing. */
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
        Robolectric.buildIntentService(DownLoadFileService.class, intent).create().get().onHandleIntent(intent);
    }

    private static Notification notification(String fileName) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(fileName.hashCode());
    }

    @Test
    public void aFileTheServerDoesNotHaveLeavesNothingBehindAndTellsTheUser() {
        // The download folder was fixed when Config was first loaded; each test gets a new
        // external storage, so point it back at the one the folder lies in.
        ShadowEnvironment.setExternalStorageDirectory(
                new File(Config.DOWNLOAD.file_path).getParentFile().getParentFile().toPath());
        download("files/none.pdf", "none.pdf");
        assertFalse(new File(Config.DOWNLOAD.file_path, "none.pdf").exists());
        assertFalse(new File(Config.DOWNLOAD.file_path, "none.pdf.part").exists());
        assertEquals("下载失败", shadowOf(notification("none.pdf")).getContentTitle().toString());
    }
}
