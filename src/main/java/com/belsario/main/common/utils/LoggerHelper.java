package com.belsario.main.common.utils;

import com.orhanobut.logger.d;

/**
 * Debug log through the app's logger.
 */
public class LoggerHelper {

    public static void i(String tag, String message) {
        d.t(tag, 0).i("%s", message);
    }
}
