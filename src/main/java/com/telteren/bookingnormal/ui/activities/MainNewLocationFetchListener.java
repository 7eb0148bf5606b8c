/*
 * Handles each result of a last-known-location request and decides whether to accept the fix, try
 * again or give up. Attempts are counted in the main activity's locationAttempts and compared with
 * its retryLimit. An accepted fix moves the map camera and resets the counter, while any other
 * non-final result schedules another poll through the activity after a delay. A failed task, or
 * running out of attempts, hides the progress and shows a cannot-locate message.
 */
package com.telteren.bookingnormal.ui.activities;

import android.annotation.SuppressLint;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.telteren.core.utils.Logger;

import com.telteren.bookingnormal.R;

class MainNewLocationFetchListener implements OnCompleteListener<Location> {
    final MainNewLocationRunnable runnable;

    MainNewLocationFetchListener(MainNewLocationRunnable runnable) {
        this.runnable = runnable;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onComplete(@NonNull Task<Location> task) {
        // A failed task ends the polling loop with the same message as too many attempts.
        if (task.isSuccessful()) {
            Location currentLocation = task.getResult();
            // A null result means no fix is available yet. For example, with retryLimit 3 and the
            // counter at 2, this bump makes it 3 and polling stops.
            if (currentLocation == null) {
                // Wait some more
                runnable.activity.locationAttempts += 1;
                if (runnable.activity.locationAttempts >= runnable.activity.retryLimit) {
                    // Too many attempts, give up
                    runnable.activity.hideProgress();
                    runnable.activity.messageHelper.show(runnable.activity.getString(R.string.can_not_locate));
                    return;
                }
            } else {
                Logger.log("Location accuracy " + currentLocation.getAccuracy());
                // Accepts a fix whose accuracy radius in meters is below defaultRadius. Once the
                // attempts are used up, any fix is accepted, so a coarse fix still beats none.
                if (currentLocation.getAccuracy() < runnable.activity.defaultRadius || runnable.activity.locationAttempts >= runnable.activity.retryLimit) {
                    // Update location and exit
                    runnable.activity.hideProgress();
                    // Resetting to 1 lets the next locating session start with a fresh count.
                    runnable.activity.locationAttempts = 1;
                    runnable.activity.splashLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    runnable.activity.moveCameraTo(runnable.activity.splashLatLng);
                    return;
                }

                // A fix that is too coarse still uses up an attempt, so the loop is bounded by
                // retryLimit.
                runnable.activity.locationAttempts += 1;
            }

            // Try again in 2 seconds.
            runnable.activity.postDelayedAction(2000);
        } else {
            runnable.activity.hideProgress();
            runnable.activity.messageHelper.show(runnable.activity.getString(R.string.can_not_locate));
        }
    }
}
