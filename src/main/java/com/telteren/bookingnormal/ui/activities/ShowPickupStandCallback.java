/*
 * Tracks the request sent from the pickup-stand screen. A progress message shows while it runs.
 * Success hides it and opens the ride-scheduled dialog. Failure only hides the progress, leaving
 * no message on screen.
 */
package com.telteren.bookingnormal.ui.activities;

import org.json.JSONObject;

import com.telteren.bookingnormal.R;
import app.ride.network.api.callback.ApiCallback;

class ShowPickupStandCallback implements ApiCallback {
    final ShowPickupStandActivity activity;

    ShowPickupStandCallback(ShowPickupStandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress(activity.getString(R.string.schedule_ride_message));
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject resp) {
        activity.hideProgress();
        activity.showRideScheduledDialog();
    }
}
