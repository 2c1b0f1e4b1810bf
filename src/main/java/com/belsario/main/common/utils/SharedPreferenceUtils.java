package com.belsario.main.common.utils;

import android.content.Context;

/**
 * Reads and writes one string in a named preferences file.
 */
public class SharedPreferenceUtils {

    public static void write(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * @return the stored value, or null when there is none
     */
    public static String readString(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
    }
}
