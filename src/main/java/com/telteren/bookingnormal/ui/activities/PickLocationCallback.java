/*
 * Relays the progress of an API request made from the pick-location screen. Progress is shown on
 * start. A failure hides it and shows the server message as an error on the parent layout. A
 * success hides it and passes the response JSON to onSaveSuccess.
 */
package com.telteren.bookingnormal.ui.activities;

import org.json.JSONObject;

import app.ride.network.api.callback.ApiCallback;

class PickLocationCallback implements ApiCallback {
    final PickLocationActivity activity;

    PickLocationCallback(PickLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.hideProgress();
        activity.messageHelper.showError(activity.binding.parentLayout, message);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject resp) {
        activity.hideProgress();
        try {
            // Any exception thrown while handling the response is caught and printed, so it stays
            // inside the callback.
            activity.onSaveSuccess(resp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
