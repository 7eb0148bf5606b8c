/*
 * Handles the result of the payment request for DuePaymentActivity. It shows loading on start and
 * hides it on either outcome. Success moves the screen to its payment-success state, and failure
 * leaves the screen as it was.
 */
package com.telteren.payment.ui.activities;

import app.ride.network.api.callback.ApiCallback;

import org.json.JSONObject;

class PaymentCallback implements ApiCallback {

    private final DuePaymentActivity activity;

    PaymentCallback(DuePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        activity.hideLoading();
        // The error is shown anchored to the pay button, so the user can retry from that button.
        activity.messageHelper.showError(activity.binding.payButton, errorMessage);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject responseJsonObject) {
        activity.hideLoading();
        activity.showPaymentSuccess();
    }

}
