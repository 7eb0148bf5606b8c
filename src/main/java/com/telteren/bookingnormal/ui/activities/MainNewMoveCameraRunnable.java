package com.telteren.bookingnormal.ui.activities;

import com.google.android.gms.maps.model.LatLng;

/** Moves the camera to the location set on the map. */
class MainNewMoveCameraRunnable implements Runnable {
    final MainNewActivity activity;
    final LatLng latLng;

    MainNewMoveCameraRunnable(MainNewActivity activity, LatLng latLng) {
        this.activity = activity;
        this.latLng = latLng;
    }

    @Override
    public void run() {
        activity.moveCameraTo(latLng);
    }
}
