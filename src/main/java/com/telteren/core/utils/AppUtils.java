/*
 * Reports whether a service class is running by comparing its class name with each entry of the
 * platform's running-service list.
 */
package com.telteren.core.utils;

import android.app.ActivityManager;
import android.content.Context;

public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isServiceRunning(Context context, Class<?> service) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the full list, so a cap on the count cannot hide a match.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
