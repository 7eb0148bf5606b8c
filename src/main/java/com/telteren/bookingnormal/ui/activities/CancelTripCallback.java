package com.telteren.bookingnormal.ui.activities;

import org.json.JSONObject;

import app.ride.network.api.callback.ApiCallback;

/** A change to an upcoming trip: progress while sent, then the list is fetched again from page 0. */
class CancelTripCallback implements ApiCallback {
    final UpcomingTripsActivity activity;

    CancelTripCallback(UpcomingTripsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        activity.hideProgress();
        activity.offset = 0;
        activity.fetchUpcomingTrips();
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.hideProgress();
        activity.messageHelper.show(message);
    }
}
