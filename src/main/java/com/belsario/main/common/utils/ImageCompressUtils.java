/*
 * Compresses one picture file for upload on an IO thread and reports back on the main thread.
 * compressToFile wraps compress in an Observable; its result goes to onSuccess, and the message of
 * any exception it throws goes to onError. compress first reads only the picture's size, then
 * decodes it subsampled by a power of two, scales the long side down to MAX_SIDE, and writes a
 * JPEG at QUALITY into the compression folder. The decoded bitmap is returned together with the
 * output path and is not recycled here.
 */
package com.belsario.main.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belsario.main.entity.ImageCompressInfo;
import com.belsario.main.listener.CallBackListener;
import com.zxy.tiny.core.FileKit;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Makes a picture small enough to upload: its longer side scaled down to at most MAX_SIDE pixels
 * and saved as a JPEG in the compression folder (FileKit.getDefaultFileCompressDirectory()),
 * on a background thread; the listener hears the result on the main thread.
 */
public class ImageCompressUtils {

    /** The longest side, in pixels, that a compressed picture keeps. */
    public static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    /**
     * Appended to the timestamp so that two pictures compressed in the same millisecond still get
     * different file names.
     */
    private static final AtomicInteger COUNT = new AtomicInteger();

    public static void compressToFile(Context context, final File file, final CallBackListener<ImageCompressInfo> listener) {
        Observable.fromCallable(new Callable<ImageCompressInfo>() {
            @Override
            public ImageCompressInfo call() throws Exception {
                return compress(file);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImageCompressInfo>() {
                    @Override
                    public void accept(ImageCompressInfo info) {
                        listener.onSuccess(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.onError(throwable.getMessage());
                    }
                });
    }

    private static ImageCompressInfo compress(File file) throws IOException {
        if (file == null || !file.isFile()) {
            throw new IOException("图片不存在");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the width and height without allocating pixels; a file the decoder cannot
        // read leaves them at or below zero.
        bounds.inJustDecodeBounds = true;
        decode(file, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("不是图片");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        options.inSampleSize = 1;
        // Doubles the sample size only while the halved long side would still reach MAX_SIDE, so
        // the decode stays at least that large and the later scaling only shrinks it. For
        // 4000x3000: 4000/2=2000 is at least 1280, giving 2; 4000/4=1000 stops the loop, so the
        // picture decodes at about 2000x1500.
        while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(file, options);
        if (bitmap == null) {
            throw new IOException("不是图片");
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            // Continuing the example, 1280/2000=0.64 gives 1280x960. Math.max(1, ...) keeps a very
            // thin picture from rounding a side down to 0, which createScaledBitmap rejects.
            float scale = MAX_SIDE / (float) side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // The scaled copy is kept in the result, so only a separate full-size bitmap is
            // recycled.
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        File out = new File(FileKit.getDefaultFileCompressDirectory(),
                System.currentTimeMillis() + "_" + COUNT.incrementAndGet() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        }
        ImageCompressInfo info = new ImageCompressInfo();
        info.bitmap = bitmap;
        info.outfile = out.getPath();
        return info;
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
