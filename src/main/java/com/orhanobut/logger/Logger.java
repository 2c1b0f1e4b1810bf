package com.orhanobut.logger;

/**
 * A Pretty Logger Facade
 */
public final class Logger {

    private static final String DEFAULT_TAG = "PRETTYLOGGER";

    /**
     * Every static call goes to this single printer.
     */
    private static Printer printer = new LoggerPrinter();

    private Logger() {
        //do nothing
    }

    /**
     * Initializes the printer with the default tag
     *
     * @return the settings object
     */
    public static Settings init() {
        return init(DEFAULT_TAG);
    }

    /**
     * It is used to change the tag
     *
     * @param tag is the given string which will be used in Logger as TAG
     */
    public static Settings init(String tag) {
    	// A new printer is made on each call, so the tag and settings of the earlier one are lost.
    	printer = new LoggerPrinter();
        return printer.init(tag);
    }

    /**
     * Clear all the settings
     * <p/>
     * This method will set the initial values of the settings
     */
    public static void resetSettings() {
    	printer.resetSettings();
    }

    public static Printer t(String tag) {
        // Keeps the method count currently set in the settings.
        return printer.t(tag, printer.getSettings().getMethodCount());
    }

    public static Printer t(int methodCount) {
        // Passes no tag, only a method count.
        return printer.t(null, methodCount);
    }

    public static Printer t(String tag, int methodCount) {
        return printer.t(tag, methodCount);
    }

    /**
     * These priorities have the same values as the android.util.Log levels, 2 through 7.
     */
    public static final int VERBOSE = 2;

    public static final int DEBUG = 3;

    public static final int INFO = 4;

    public static final int WARN = 5;

    public static final int ERROR = 6;

    public static final int ASSERT = 7;

    /**
     * Log a message with the given priority, tag and optional throwable.
     */
    public static void log(int priority, String tag, String message, Throwable throwable) {
    	printer.log(priority, tag, message, throwable);
    }

    /**
     * Log a debug message with optional format args.
     */
    public static void d(String message, Object... args) {
    	printer.d(message, args);
    }

    /**
     * Log an object at debug level.
     */
    public static void d(Object object) {
    	printer.d(object);
    }

    /**
     * Log an error message with optional format args.
     */
    public static void e(String message, Object... args) {
    	// An error without a throwable.
    	printer.e(null, message, args);
    }

    /**
     * Log an error exception and a message with optional format args.
     */
    public static void e(Throwable throwable, String message, Object... args) {
    	printer.e(throwable, message, args);
    }

    /**
     * Log an info message with optional format args.
     */
    public static void i(String message, Object... args) {
    	printer.i(message, args);
    }

    /**
     * Log a verbose message with optional format args.
     */
    public static void v(String message, Object... args) {
    	printer.v(message, args);
    }

    /**
     * Log a warning message with optional format args.
     */
    public static void w(String message, Object... args) {
    	printer.w(message, args);
    }

    /**
     * Log an assert message with optional format args.
     */
    public static void wtf(String message, Object... args) {
    	printer.wtf(message, args);
    }

    /**
     * Formats the json content and print it
     *
     * @param json the json content
     */
    public static void json(String json) {
    	printer.json(json);
    }

    /**
     * Formats the xml content and print it
     *
     * @param xml the xml content
     */
    public static void xml(String xml) {
        printer.xml(xml);
    }
}
