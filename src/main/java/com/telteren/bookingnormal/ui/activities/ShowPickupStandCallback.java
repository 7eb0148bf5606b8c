package com.telteren.bookingnormal.ui.activities;

import org.json.JSONObject;

import app.binding.StringIds;
import app.network.callback.ApiCallback;

class ShowPickupStandCallback implements ApiCallback {
    final ShowPickupStandActivity activity;

    ShowPickupStandCallback(ShowPickupStandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // The schedule-ride message is shown while the request is in flight.
        activity.showProgressMessage(activity.getString(StringIds.schedule_ride_message));
    }

    @Override
    public void onError(int statusCode, String message) {
        // An error only hides progress; the user sees no message.
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject resp) {
        activity.hideProgress();
        // The scheduled-ride dialog appears only after the request succeeds.
        activity.showRideScheduledDialog();
    }
}
