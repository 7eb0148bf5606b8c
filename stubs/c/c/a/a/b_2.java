/*
 * Stand-in for the AppUpdater library's AppUpdaterUtils (the Play Store update check, which cannot
 * be reached here), under the obfuscated names its caller uses: a(from) sets the store, a(listener)
 * the listener, a() starts. The answer, on the main thread, is always: no update, the installed
 * version is the newest.
 */
package c.c.a.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import c.c.a.a.a.c_2;

public class b_2 {
    public interface UpdateListener {
        void onSuccess(String latestVersion, Boolean isUpdateAvailable);

        void onFailed(String error);
    }

    private final Context context;
    private UpdateListener listener;

    public b_2(Context context) {
        this.context = context;
    }

    public b_2 a(c_2 updateFrom) {
        return this;
    }

    public b_2 a(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void a() {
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
