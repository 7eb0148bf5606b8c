/*
 * Receives the answer to a past-trips page request. It uses YourTripPastActivity's isLoading flag
 * as the paging gate, because PastTripsScrollListener asks for another page only while that flag
 * is false.
 */
package com.telteren.bookingnormal.ui.activities;

import com.google.gson.Gson;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

import android.view.View;

import org.json.JSONObject;

import app.ride.network.api.callback.ApiCallback;

/** A page of trip/history: appended to the past trips; no further page once is_last is Y. */
class HistoryApiCallback implements ApiCallback {
    final YourTripPastActivity activity;

    HistoryApiCallback(YourTripPastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        HistoryAPIModel history = new Gson().fromJson(response.toString(), HistoryAPIModel.class);
        activity.showHistory(history);
        // After a last page isLoading stays true, so scrolling never requests again; any other
        // page reopens paging.
        activity.isLoading = "Y".equalsIgnoreCase(history.getIs_last());
    }

    @Override
    public void onFailure(int statusCode, String message) {
        // False lets the next scroll near the end request a page again.
        activity.isLoading = false;
        activity.messageHelper.show(message);
    }

    @Override
    public void onEmpty() {
        // An empty page also ends paging; the no-trips view shows only if the list has nothing at
        // all.
        activity.isLoading = true;
        activity.binding.noTripsLayout.setVisibility(activity.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
