/*
 * Receives the outcome of an address lookup made for one coordinate pair captured at construction.
 * On success it writes those coordinates and the found address into the activity together and
 * shows the address text. On failure it only hides the loading view, so the activity keeps its
 * earlier location.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import com.telteren.common.location.AddressLookupTask;

class EditLocationCallback implements AddressLookupTask.AddressCallback {
    final EditLocationActivity activity;
    final double latitude;
    final double longitude;

    EditLocationCallback(EditLocationActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onLookupFailed() {
        activity.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onAddressFound(String address, String extra, int seats) {
        activity.latitude = latitude;
        activity.longitude = longitude;
        activity.address = address;
        activity.binding.addressText.setText(activity.address);
        activity.binding.loadingView.setVisibility(View.GONE);
    }
}
