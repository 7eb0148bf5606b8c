/*
 * Static wrappers over android.util.Log at four levels, with log as an alias for debug.
 */
package com.telteren.core.utils;

import android.util.Log;

/**
 * The app's log: every message goes to logcat under one tag.
 */
public class Logger {
    private static final String TAG = "BookingNormal";

    public static void log(String message) {
        debug(message);
    }

    public static void debug(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
