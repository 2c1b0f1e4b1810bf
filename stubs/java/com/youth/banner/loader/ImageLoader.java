/*
 * Stand-in for the unserved Banner library (com.youth.banner): the caller's way of putting one
 * image, as given to Banner.setImages, into the ImageView of a page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
