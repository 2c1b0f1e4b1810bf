/*
 * Stand-in for the logger library's Printer, in the shape the app's own copy of the logger
 * (com.orhanobut.logger.d and its settings class g) calls it; the served logger releases hand
 * their own Settings class back instead of g, so they can't serve that copy.
 */
package com.orhanobut.logger;

public interface Printer {

    Printer t(String tag, int methodCount);

    g init(String tag);

    g getSettings();

    void resetSettings();

    void log(int priority, String tag, String message, Throwable throwable);

    void d(String message, Object... args);

    void d(Object object);

    void e(Throwable throwable, String message, Object... args);

    void w(String message, Object... args);

    void i(String message, Object... args);

    void v(String message, Object... args);

    void wtf(String message, Object... args);

    void json(String json);

    void xml(String xml);
}
