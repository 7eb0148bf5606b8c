package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;

import org.json.JSONObject;

import app.ride.network.api.callback.ApiCallback;

/**
 * Hears user/timedistance: duration (s) and distance (m) become minutes and kilometres for the
 * fares; then the route's end markers are drawn and the map fitted around them.
 */
class TimeDistanceCallback implements ApiCallback {
    final CabSelectionActivity activity;

    TimeDistanceCallback(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        // A missing or non-numeric value counts as 0.
        this.activity.durationMin = response.optDouble("duration", 0) / 60.0;
        this.activity.distanceKm = response.optDouble("distance", 0) / 1000.0;
        this.activity.cabAdapter.setDistance(this.activity.distanceKm);
        this.activity.cabAdapter.setDuration(this.activity.durationMin);
        if (!this.activity.cabTypes.isEmpty()) {
            this.activity.selectCab(this.activity.cabAdapter.getSelectedPosition(), true);
        }
        this.activity.cabAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(this.activity.dropLocation)) {
            this.activity.addDestinationMarker();
        }
        this.activity.showSourceMarker();
        this.activity.fitMapBounds();
    }

    @Override
    public void onFailure(int statusCode, String message) {
        this.activity.messageHelper.show(message);
    }
}
