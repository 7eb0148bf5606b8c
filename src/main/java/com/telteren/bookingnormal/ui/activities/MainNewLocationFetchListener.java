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
    final MainNewLocationRunnable outer;

    MainNewLocationFetchListener(MainNewLocationRunnable runnable) {
        this.outer = runnable;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onComplete(@NonNull Task<Location> task) {
        // A failed task ends the polling loop with the same message as too many attempts.
        if (task.isSuccessful()) {
            Location currentLocation = task.getResult();
            if (currentLocation == null) {
                // Wait some more
                outer.activity.stateCounter += 1;
                // Reaching 6 attempts stops polling with a message. Each attempt waits 2 seconds,
                // so the wait stays bounded.
                if (outer.activity.stateCounter >= 6) {
                    // Too many attempts, give up
                    outer.activity.hideProgress();
                    outer.activity.messageHelper.show(outer.activity.getString(R.string.can_not_locate));
                    return;
                }
            } else {
                Logger.log("Location accuracy " + currentLocation.getAccuracy());
                // getAccuracy is in metres, so a fix better than 200 m is taken at once. Once
                // attempts reach 6, any fix is taken, however coarse.
                if (currentLocation.getAccuracy() < 200 || outer.activity.stateCounter >= 6) {
                    // Update location and exit
                    outer.activity.hideProgress();
                    // The counter is reset to 1 so the next lookup starts its attempt count fresh.
                    outer.activity.stateCounter = 1;
                    outer.activity.splashLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    outer.activity.moveCameraTo(outer.activity.splashLatLng);
                    return;
                }

                // A coarse fix counts as one attempt, then falls through to the 2-second retry.
                outer.activity.stateCounter += 1;
            }

            // Try again in 2 seconds.
            outer.activity.postDelayedAction(2000);
        } else {
            outer.activity.hideProgress();
            outer.activity.messageHelper.show(outer.activity.getString(R.string.can_not_locate));
        }
    }
}
