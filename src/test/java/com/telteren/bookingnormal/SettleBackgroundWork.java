package com.telteren.bookingnormal;

import java.util.Map;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test's environment is set up, waits until the last test's background work (HTTP
 * calls, AsyncTasks, Glide loads, pending Timer tasks) has ended. Robolectric then drops what that
 * work posted to the main looper; otherwise a late post runs while the next test's environment is
 * half made (no ActivityThread) and fails that test.
 */
public class SettleBackgroundWork implements TestEnvironmentLifecyclePlugin {
    private static final String[] WORK = {"okhttp3.RealCall$AsyncCall.execute", "android.os.AsyncTask$",
            "com.bumptech.glide.load.engine.DecodeJob.run"};

    @Override
    public void onSetupApplicationState() {
        try {
            for (int quiet = 0, i = 0; quiet < 5 && i < 1000; i++) {
                quiet = busy() ? 0 : quiet + 1;
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                String at = frame.getClassName() + "." + frame.getMethodName();
                // An app's Timer thread waits without a timeout only when it has no task to run.
                if (at.equals("java.util.TimerThread.mainLoop") && thread.getKey().getName().startsWith("Timer-")
                        && thread.getKey().getState() != Thread.State.WAITING) {
                    return true;
                }
                for (String work : WORK) {
                    if (at.startsWith(work)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
