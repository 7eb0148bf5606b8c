/*
 * Starts one round of locating for the main screen. It turns on fused location updates and asks
 * for the last known location, handing the result to a fetch listener that decides whether to
 * accept it.
 */
package com.telteren.bookingnormal.ui.activities;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Requests location updates and checks the last known location, if a location permission is granted.
 */
class MainNewLocationRunnable implements Runnable {
    final MainNewActivity activity;

    MainNewLocationRunnable(MainNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Needs fine or coarse location permission; with neither granted it returns without
        // requesting anything.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        // Starting updates lets the fused provider produce fixes that later last-location calls
        // can return.
        activity.fusedLocationClient.requestLocationUpdates(activity.createLocationRequest(), null);
        activity.fusedLocationClient.getLastLocation().addOnCompleteListener(new MainNewLocationFetchListener(this));
    }
}
