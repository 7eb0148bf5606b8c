package com.telteren.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    private DateUtils() {
    }

    /** Formats a time in milliseconds with the pattern, in the device's zone. */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Formats a time in epoch seconds, as the server sends it, with the pattern. */
    public static String formatSeconds(long seconds, String pattern) {
        return format(seconds * 1000L, pattern);
    }

    /** The request_time the server takes: yyyy-MM-dd HH:mm:ss in UTC. */
    public static String toServerTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
