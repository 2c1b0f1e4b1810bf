package com.belsario.main.ui.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belsario.main.common.config.Config;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import campus.server.CampusServer;

/** The download that attachments and the app center hand to the service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownLoadFileServiceTest {

    private static CampusServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CampusServer.startOnce();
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
    public void savesTheFileUnderItsNameAndTellsTheUser() throws Exception {
        byte[] bytes = "会议纪要".getBytes(StandardCharsets.UTF_8);
        String path = server.store().saveFile("minutes.txt", bytes);
        download(path, "会议纪要.txt");
        File file = new File(Config.DOWNLOAD.file_path, "会议纪要.txt");
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        Notification done = notification("会议纪要.txt");
        assertEquals("下载完成，点击打开", shadowOf(done).getContentTitle().toString());
        assertNotNull(done.contentIntent);

        // a file the server doesn't have leaves nothing behind
        download("files/none.pdf", "none.pdf");
        assertFalse(new File(Config.DOWNLOAD.file_path, "none.pdf").exists());
        assertFalse(new File(Config.DOWNLOAD.file_path, "none.pdf.part").exists());
        assertEquals("下载失败", shadowOf(notification("none.pdf")).getContentTitle().toString());
    }
}
