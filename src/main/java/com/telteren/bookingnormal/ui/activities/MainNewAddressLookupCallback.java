package com.telteren.bookingnormal.ui.activities;

import com.google.android.gms.maps.model.LatLng;
import com.telteren.common.location.AddressLookupTask;

/**
 * Address of a looked-up point: on home it becomes the pickup and the cars near it are loaded;
 * while selecting an address it fills the focused field.
 */
class MainNewAddressLookupCallback implements AddressLookupTask.AddressCallback {
    final MainNewActivity activity;
    final double latitude;
    final double longitude;

    MainNewAddressLookupCallback(MainNewActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onAddressFound(String address, String extra, int seats) {
        if (activity.currentState == MainNewActivity.CASE_HOME) {
            activity.pickupAddress = address;
            activity.homeController.setCurrentLocation(new LatLng(latitude, longitude), address);
            activity.homeController.fetchHomeData(new LatLng(latitude, longitude));
        } else if (activity.currentState == MainNewActivity.CASE_SELECT_DESTINATION && activity.rideController != null) {
            activity.rideController.setLocation(new LatLng(latitude, longitude), address);
        }
    }

    @Override
    public void onLookupFailed() {
        // The point stays the pickup without an address, which replaces the loading text.
        if (activity.currentState == MainNewActivity.CASE_HOME) {
            activity.homeController.setCurrentLocation(new LatLng(latitude, longitude), "");
        }
    }
}
