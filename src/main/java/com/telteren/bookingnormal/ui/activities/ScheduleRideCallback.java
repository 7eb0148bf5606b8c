/*
 * Ties one scheduled-ride request to the cab selection screen that made it: onStart raises the
 * activity's blocking progress dialog with the scheduling message. Both outcomes hide that dialog
 * before showing anything else.
 */
package com.telteren.bookingnormal.ui.activities;

import com.telteren.bookingnormal.R;

import org.json.JSONObject;

import app.ride.network.api.callback.ApiCallback;

/**
 * Hears the scheduled-ride request: progress while it runs, then the booked dialog or the
 * server's reason.
 */
class ScheduleRideCallback implements ApiCallback {
    /**
     * Every callback method works on this screen's progress and message helpers.
     */
    final CabSelectionActivity activity;

    ScheduleRideCallback(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        this.activity.showProgress(this.activity.getString(R.string.schedule_ride_message));
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        this.activity.hideProgress();
        this.activity.showFutureRideSuccessDialog();
    }

    @Override
    public void onFailure(int statusCode, String message) {
        this.activity.hideProgress();
        // The server's message is shown as a long toast through the shared message helper.
        this.activity.messageHelper.show(message);
    }
}
