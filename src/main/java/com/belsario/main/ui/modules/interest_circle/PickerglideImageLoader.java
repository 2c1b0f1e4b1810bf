package com.belsario.main.ui.modules.interest_circle;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.i;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.belsario.main.R;

import java.io.File;

public class PickerglideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // path is wrapped with Uri.fromFile, so it must be a local file path, not a URL.
        i.e(activity).b(Uri.fromFile(new File(path)))
                .ad(R.drawable.ic_default_image)
                .ab(R.drawable.ic_default_image)
                .c(DiskCacheStrategy.ALL).a(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        i.e(activity).b(Uri.fromFile(new File(path))).c(DiskCacheStrategy.ALL).a(imageView);

    }

    @Override
    public void clearMemoryCache() {

    }
}
