package com.orhanobut.logger;

public final class g {

    /**
     * Defaults are two methods, thread info shown, offset 0 and the FULL level.
     */
    private int MS = 2;
    private boolean MT = true;
    private int MU = 0;
    private LogAdapter MV;
    //log level control
    private LogLevel MW = LogLevel.FULL;

    /**
     * Hides the thread info in the log output
     *
     * @return the same config object with thread info turned off
     */
    public g jD() {
        MT = false;
        return this;
    }

    /**
     * @param methodCount number of method to be shown
     * @return the same config object with updated method count
     */
    public g aZ(int methodCount) {
        // Negative counts are clamped to 0, so -3 is stored as 0.
        this.MS = methodCount < 0 ? 0 : methodCount;
        return this;
    }

    /**
     * @param logLevel - new log level
     * @return the same config object with updated log level
     */
    public g a(LogLevel logLevel) {
        this.MW = logLevel;
        return this;
    }

    /**
     * @param offset number of method to be hidden
     * @return the same config object with updated method offset
     */
    public g ba(int offset) {
        // The offset is not clamped, unlike the method count.
        MU = offset;
        return this;
    }

    /**
     * @param logAdapter the debug_log adapter
     * @return the same config object with updated log adapter
     */
    public g a(LogAdapter logAdapter) {
        this.MV = logAdapter;
        return this;
    }

    public int jC() {
        return MS;
    }

    public boolean jE() {
        return MT;
    }

    public LogLevel jF() {
        return MW;
    }

    public int jG() {
        return MU;
    }

    public LogAdapter jH() {
        if (MV == null) {
            // The default adapter is created on first read when none is set.
            MV = new AndroidLogAdapter();
        }
        return MV;
    }

    public void reset() {
        // Restores the field defaults. The adapter is left as it is.
        MS = 2;
        MU = 0;
        MT = true;
        MW = LogLevel.FULL;
    }
}
