package com.telteren.bookingnormal.ui.activities;

import android.content.Intent;

import org.json.JSONObject;

import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;

/**
 * Hears driver/logout. Success and failure end the same way: stored settings are cleared, the
 * socket service stops and the sign-in screen replaces this one.
 */
class La implements ApiCallback {
    final MainActivity activity;

    La(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        signOut();
    }

    @Override
    public void onFailure(int statusCode, String message) {
        signOut();
    }

    private void signOut() {
        this.activity.preferences.clear();
        this.activity.stopSocketService();
        this.activity.startActivity(new Intent(this.activity, ApiRequest.loginActivityClass));
        this.activity.finish();
    }
}
