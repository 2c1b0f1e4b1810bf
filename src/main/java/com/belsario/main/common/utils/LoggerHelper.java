package com.belsario.main.common.utils;

import com.orhanobut.logger.Logger;

/**
 * Debug log through the app's logger.
 */
public class LoggerHelper {

    public static void i(String tag, String message) {
        Logger.t(tag, 0).i("%s", message);
    }
}
