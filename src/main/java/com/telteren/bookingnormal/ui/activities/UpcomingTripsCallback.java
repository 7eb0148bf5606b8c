/*
 * Turns each reply to the upcoming-trips request into a HistoryAPIModel with Gson and passes it to
 * the activity's showTrips. Every outcome clears the activity's loading flag, which lets the
 * scroll listener ask for the next page.
 */
package com.telteren.bookingnormal.ui.activities;

import com.google.gson.Gson;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

import org.json.JSONObject;

import java.util.ArrayList;

import app.ride.network.api.callback.ApiCallback;

/** A page of trip/upcomming: shown by the activity (page 0 replaces the list). */
class UpcomingTripsCallback implements ApiCallback {
    final UpcomingTripsActivity activity;

    UpcomingTripsCallback(UpcomingTripsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        activity.showTrips(new Gson().fromJson(response.toString(), HistoryAPIModel.class));
        // Cleared after showTrips, so a scroll during the update cannot start another fetch.
        activity.loading = false;
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.loading = false;
        activity.messageHelper.show(message);
    }

    @Override
    public void onEmpty() {
        // An empty reply on the first page still shows an empty list; on later pages the rows
        // already loaded stay untouched.
        if (activity.offset == 0) {
            HistoryAPIModel none = new HistoryAPIModel();
            none.setHistory(new ArrayList<>());
            activity.showTrips(none);
        }
        activity.loading = false;
    }
}
