/*
 * Image loader for the picker library that shows local files with Glide. The path becomes a file
 * Uri, a default image stands in while loading and on error, and DiskCacheStrategy.ALL caches both
 * the original and the resized result.
 */
package com.belsario.main.ui.modules.interest_circle;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.belsario.main.R;

import java.io.File;

public class PickerglideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(Uri.fromFile(new File(path)))
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // The preview load uses no placeholder and no error image, unlike displayImage.
        Glide.with(activity).load(Uri.fromFile(new File(path))).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

    }

    @Override
    public void clearMemoryCache() {

    }
}
