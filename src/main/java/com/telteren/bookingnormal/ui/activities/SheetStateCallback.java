/*
 * Bottom-sheet callback for EditLocationActivity that reads the activity's map, coordinates and
 * selected address fields directly. Sliding is ignored. On each state change other than expanded,
 * when a map exists and an address is set, the camera moves back to the activity's latitude and
 * longitude.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final EditLocationActivity activity;

    SheetStateCallback(EditLocationActivity activity) {
        this.activity = activity;
    }

    /**
     * Required by the abstract callback; slide progress needs no handling here.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Recentre the map on the chosen location once the sheet is no longer expanded
        if (newState != BottomSheetBehavior.STATE_EXPANDED && this.activity.googleMap != null && !TextUtils.isEmpty(this.activity.selectedAddress)) {
            // moveCamera jumps to zoom 16 without animating.
            this.activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.activity.latitude, this.activity.longitude), 16.0F));
        }
    }
}
