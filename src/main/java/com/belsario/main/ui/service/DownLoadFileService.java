package com.belsario.main.ui.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.belsario.main.R;
import com.belsario.main.common.config.Config;
import com.belsario.main.common.utils.FileManager;
import com.belsario.main.common.utils.FileUtils;
import com.belsario.main.di.AppModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file in the background: the "download_url" extra (an address on the server,
 * absolute or relative to the server's address) into Config.DOWNLOAD.file_path under the
 * "file_name" extra. When it is done a notification says so, and tapping it opens the file (an
 * .apk installs); a failed download is told the same way. Requests are handled one at a time.
 */
public class DownLoadFileService extends IntentService {

    private static final String CHANNEL = "download";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public DownLoadFileService() {
        super("DownLoadFileService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        String url = intent.getStringExtra("download_url");
        String fileName = intent.getStringExtra("file_name");
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            notifyUser(fileName, null);
            return;
        }
        File file = new File(Config.DOWNLOAD.file_path, fileName);
        try {
            download(resolve(url), file);
            notifyUser(fileName, file);
        } catch (IOException e) {
            e.printStackTrace();
            notifyUser(fileName, null);
        }
    }

    /** An address relative to the server's is made absolute. */
    private String resolve(String url) throws IOException {
        if (HttpUrl.parse(url) != null) return url;
        HttpUrl baseUrl = HttpUrl.parse(AppModule.baseUrl(this));
        HttpUrl resolved = baseUrl == null ? null : baseUrl.resolve(url);
        if (resolved == null) throw new IOException("bad address: " + url);
        return resolved.toString();
    }

    /** Writes to a part file first, so that a broken download leaves no file under the name. */
    private void download(String url, File file) throws IOException {
        File dir = file.getParentFile();
        if (!FileUtils.createOrExistsDir(dir.getPath())) throw new IOException("can't make " + dir);
        File part = new File(dir, file.getName() + ".part");
        Request request = new Request.Builder().url(url).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        if (file.exists() && !file.delete() || !part.renameTo(file)) {
            part.delete();
            throw new IOException("can't save " + file);
        }
    }

    /**
     * @param file the downloaded file, or null when the download failed
     */
    private void notifyUser(String fileName, File file) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    getString(R.string.download_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        String name = fileName == null ? "" : fileName;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentText(name)
                .setAutoCancel(true);
        if (file != null) {
            builder.setContentTitle(getString(R.string.download_complete));
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            try {
                builder.setContentIntent(PendingIntent.getActivity(this, name.hashCode(),
                        FileManager.getOpenFileIntent(this, file), flags));
            } catch (IllegalArgumentException e) {
                // the file lies outside the folders the file provider hands out
                e.printStackTrace();
            }
        } else {
            builder.setContentTitle(getString(R.string.download_failed));
            builder.setSmallIcon(android.R.drawable.stat_notify_error);
        }
        manager.notify(name.hashCode(), builder.build());
    }
}
