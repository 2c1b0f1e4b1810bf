package com.belsario.main.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.belsario.main.entity.ImageCompressInfo;
import com.belsario.main.listener.CallBackListener;
import com.zxy.tiny.core.FileKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The picture compression and the time texts that the lists and forms rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedUtilsTest {

    private final Object[] result = new Object[1];

    @Test
    public void compressesIntoTheCompressFolderAndCallsBackOnTheMainThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageCompressUtils.compressToFile(context, photo, listener());
        ImageCompressInfo info = (ImageCompressInfo) await();
        assertNotNull(info.bitmap);
        File out = new File(info.outfile);
        assertEquals(new File(FileKit.getDefaultFileCompressDirectory()), out.getParentFile());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = new BufferedInputStream(new FileInputStream(out))) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        assertEquals(1280, bounds.outWidth);
        assertEquals(853, bounds.outHeight);

        // a file that isn't a picture fails through onError
        result[0] = null;
        ImageCompressUtils.compressToFile(context, File.createTempFile("notes", ".txt"), listener());
        assertEquals("error", await());
    }

    @Test
    public void formatsTimesAsTheListsShowThem() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtils.formatCurrentTime(at(now - 20 * 1000)));
        assertEquals("刚刚", TimeUtils.formatCurrentTime(at(now + 5 * 60 * 1000)));
        assertEquals("5分钟前", TimeUtils.formatCurrentTime(at(now - 5 * 60 * 1000 - 10 * 1000)));
        assertEquals("3小时前", TimeUtils.formatCurrentTime(at(now - 3 * 3600 * 1000L - 60 * 1000)));
        assertEquals("2天前", TimeUtils.formatCurrentTime(at(now - 50 * 3600 * 1000L)));
        long old = now - 40 * 24 * 3600 * 1000L;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(old)), TimeUtils.formatCurrentTime(at(old)));
        assertEquals("昨天", TimeUtils.formatCurrentTime("昨天"));

        String time = TimeUtils.getCurrentTime();
        assertTrue(time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertEquals(time, TimeUtils.date2String(TimeUtils.string2Date(time)));
    }

    private static String at(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private CallBackListener<ImageCompressInfo> listener() {
        final Thread main = Thread.currentThread();
        return new CallBackListener<ImageCompressInfo>() {
            @Override
            public void onSuccess(ImageCompressInfo data) {
                result[0] = Thread.currentThread() == main ? data : "wrong thread";
            }

            @Override
            public void onError(String message) {
                result[0] = Thread.currentThread() == main ? "error" : "wrong thread";
            }
        };
    }

    private Object await() throws InterruptedException {
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no callback", result[0]);
        return result[0];
    }
}
