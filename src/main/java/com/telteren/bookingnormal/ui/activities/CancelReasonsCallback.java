/*
 * Handles the cancel-reasons response. The parsed model is stored on the activity and its reasons
 * are fed to the dialog's adapter.
 */
package com.telteren.bookingnormal.ui.activities;

import com.google.gson.Gson;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

import org.json.JSONObject;

import app.ride.network.api.callback.ApiCallback;

/** user/cancelreason: kept by the activity (so they are fetched once) and listed in the dialog. */
class CancelReasonsCallback implements ApiCallback {
    final UpcomingTripsActivity activity;

    CancelReasonsCallback(UpcomingTripsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        // Gson maps the whole response JSON onto CancelReasonAPIModel.
        activity.cancelReasons = new Gson().fromJson(response.toString(), CancelReasonAPIModel.class);
        activity.cancelReasonAdapter.addReasons(activity.cancelReasons.getReasons());
    }

    @Override
    public void onFailure(int statusCode, String message) {
        // On failure nothing is stored, and the server's message is shown.
        activity.messageHelper.show(message);
    }
}
