/*
 * Gives the device model name, or "" when the build reports none.
 */
package com.belsario.main.common.utils;

import android.os.Build;

/**
 * The phone itself.
 */
public class PhoneUtils {

    public static String getPhoneModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
