/*
 * Drives the progress display for the referral API call and passes the outcome on. A failure
 * message is shown on the parent layout, while a successful response is handed to
 * showReferralInfo.
 */
package com.telteren.bookingnormal.ui.activities;

import org.json.JSONObject;

import app.ride.network.api.callback.ApiCallback;

class ReferFriendCallback implements ApiCallback {
    final ReferFriendActivity activity;

    ReferFriendCallback(ReferFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.hideProgress();
        activity.messageHelper.show(activity.binding.parentLayout, message);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject resp) {
        activity.hideProgress();
        activity.showReferralInfo(resp);
    }
}
