/*
 * Stand-in for the unserved ImagePicker library (com.lzy.imagepicker): the way the picker has a
 * local image drawn into a thumbnail or a preview. The project's PickerglideImageLoader
 * implements it.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
