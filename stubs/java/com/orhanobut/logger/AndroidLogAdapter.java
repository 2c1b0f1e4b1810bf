/*
 * Stand-in for the logger library's AndroidLogAdapter: writes to android.util.Log.
 */
package com.orhanobut.logger;

import android.util.Log;

public class AndroidLogAdapter implements LogAdapter {

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
