/*
 * Stand-in for the logger library's LogAdapter: where the app's logger copy writes its lines.
 */
package com.orhanobut.logger;

public interface LogAdapter {

    void log(int priority, String tag, String message);
}
