package com.orhanobut.logger;

public final class Settings {

    /**
     * Defaults are two methods, thread info shown, offset 0 and the FULL level.
     */
    private int methodCount = 2;
    private boolean showThreadInfo = true;
    private int methodOffset = 0;
    private LogAdapter logAdapter;
    //log level control
    private LogLevel logLevel = LogLevel.FULL;

    /**
     * Hides the thread info in the log output
     *
     * @return the same config object with thread info turned off
     */
    public Settings hideThreadInfo() {
        showThreadInfo = false;
        return this;
    }

    /**
     * @param methodCount number of method to be shown
     * @return the same config object with updated method count
     */
    public Settings methodCount(int methodCount) {
        // Negative counts are clamped to 0, so -3 is stored as 0.
        this.methodCount = methodCount < 0 ? 0 : methodCount;
        return this;
    }

    /**
     * @param logLevel - new log level
     * @return the same config object with updated log level
     */
    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    /**
     * @param offset number of method to be hidden
     * @return the same config object with updated method offset
     */
    public Settings methodOffset(int offset) {
        // The offset is not clamped, unlike the method count.
        methodOffset = offset;
        return this;
    }

    /**
     * @param logAdapter the debug_log adapter
     * @return the same config object with updated log adapter
     */
    public Settings logAdapter(LogAdapter logAdapter) {
        this.logAdapter = logAdapter;
        return this;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public boolean isShowThreadInfo() {
        return showThreadInfo;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public int getMethodOffset() {
        return methodOffset;
    }

    public LogAdapter getLogAdapter() {
        if (logAdapter == null) {
            // The default adapter is created on first read when none is set.
            logAdapter = new AndroidLogAdapter();
        }
        return logAdapter;
    }

    public void reset() {
        // Restores the field defaults. The adapter is left as it is.
        methodCount = 2;
        methodOffset = 0;
        showThreadInfo = true;
        logLevel = LogLevel.FULL;
    }
}
