package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import com.telteren.common.location.AddressLookupTask;

/**
 * Hears the pickup address lookup: the address fills the pickup, and a lookup started by the
 * request button (seats given) goes on to request the ride.
 */
class PickupAddressCallback implements AddressLookupTask.AddressCallback {
    final CabSelectionActivity activity;

    PickupAddressCallback(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressFound(String address, String extra, int seats) {
        onLookupFailed();
        this.activity.pickupLocation = address;
        this.activity.binding.tvSourceLocation.setText(address);
        if (seats != 0) {
            this.activity.requestRide(seats);
        }
    }

    @Override
    public void onLookupFailed() {
        this.activity.hideProgress();
        this.activity.binding.progressBar.setVisibility(View.GONE);
    }
}
