/*
 * Stand-in for the AppUpdater library's AppUpdaterUtils (the Play Store update check, which cannot
 * be reached here): setUpdateFrom(from) sets the store, withListener(listener) the listener,
 * start() starts. The answer, on the main thread, is always: no update, the installed version is
 * the newest.
 */
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.UpdateFrom;

public class AppUpdaterUtils {
    public interface AppUpdaterListener {
        void onSuccess(String latestVersion, Boolean isUpdateAvailable);

        void onFailed(String error);
    }

    private final Context context;
    private AppUpdaterListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        return this;
    }

    public AppUpdaterUtils withListener(AppUpdaterListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        String installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            installed = null;
        }
        String latest = installed;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(latest, false));
    }
}
