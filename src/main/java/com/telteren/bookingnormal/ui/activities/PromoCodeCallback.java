/*
 * ApiCallback for a promo code check on CabSelectionActivity. It carries the code being checked,
 * because the callback, not the caller, commits that code to promoCode.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import org.json.JSONObject;

import app.ride.network.api.callback.ApiCallback;

/**
 * Hears trip/checkpromocode: an accepted code is kept and shown; a refused one leaves the
 * previous code and shows the server's reason.
 */
class PromoCodeCallback implements ApiCallback {
    final CabSelectionActivity activity;
    final String promo;

    PromoCodeCallback(CabSelectionActivity activity, String promo) {
        this.activity = activity;
        this.promo = promo;
    }

    @Override
    public void onStart() {
        // The progress shown here is hidden in both outcomes.
        this.activity.showProgress();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        this.activity.hideProgress();
        this.activity.promoCode = this.promo;
        this.activity.binding.tvAppliedPromoCode.setText(this.promo);
        this.activity.binding.tvAppliedPromoCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(int statusCode, String message) {
        this.activity.hideProgress();
        // The error is anchored to the add-promo row, and tvAppliedPromoCode is left as it was.
        this.activity.messageHelper.showError(this.activity.binding.llAddPromoCode, message);
    }
}
