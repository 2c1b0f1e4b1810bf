package com.belsario.main.common.utils;

import android.os.Environment;

import java.io.File;

/**
 * The external storage ("SD card"): whether it can be written and where it lies.
 */
public class SDCardUtils {

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * @return the card's root path ending in a separator, so that callers append a name to it
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }
}
