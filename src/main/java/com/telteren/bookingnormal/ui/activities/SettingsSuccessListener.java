/*
 * Listener for a successful location-settings check from Google Play services; on success it moves
 * the activity on to its location permission check, so the permission step follows a passed
 * settings check.
 */
package com.telteren.bookingnormal.ui.activities;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

class SettingsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    final MainNewActivity activity;
    SettingsSuccessListener(MainNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LocationSettingsResponse response) {
        this.activity.checkLocationPermission();
    }
}
