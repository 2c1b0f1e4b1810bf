/*
 * Stand-in for the logger library's LogLevel: FULL prints, NONE prints nothing.
 */
package com.orhanobut.logger;

public enum LogLevel {
    FULL, NONE
}
