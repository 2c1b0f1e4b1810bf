package com.belsario.main.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belsario.main.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads a picture from its address into an image view, with the default picture while it loads
 * and when it fails.
 */
public class ImageLoaderHelper {

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(R.mipmap.iv_default)
                .error(R.mipmap.iv_default)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    /**
     * The picture blurred, as a background.
     */
    public static void loadImageWithBlur(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .bitmapTransform(new BlurTransformation(context, 8))
                .error(R.mipmap.iv_default)
                .into(imageView);
    }

    /** A box blur of the given radius, run over the rows and then the columns. */
    private static class BlurTransformation extends BitmapTransformation {
        private final int radius;

        BlurTransformation(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int w = toTransform.getWidth(), h = toTransform.getHeight();
            int[] pixels = new int[w * h];
            toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
            blur(pixels, w, h, 1, w);
            blur(pixels, h, w, w, 1);
            Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, w, 0, 0, w, h);
            return result;
        }

        /** Blurs each of the lines lines, whose n pixels lie step apart, lines lying lineStep apart. */
        private void blur(int[] pixels, int n, int lines, int step, int lineStep) {
            int[] line = new int[n];
            for (int l = 0; l < lines; l++) {
                for (int i = 0; i < n; i++) line[i] = pixels[l * lineStep + i * step];
                for (int i = 0; i < n; i++) {
                    int a = 0, r = 0, g = 0, b = 0, count = 0;
                    for (int k = Math.max(0, i - radius); k <= Math.min(n - 1, i + radius); k++) {
                        int c = line[k];
                        a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                        count++;
                    }
                    pixels[l * lineStep + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
                }
            }
        }

        @Override
        public String getId() {
            return "blur" + radius;
        }
    }
}
