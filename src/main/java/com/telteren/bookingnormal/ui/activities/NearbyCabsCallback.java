/*
 * Fills CabSelectionActivity from the nearby-cabs answer by writing straight into its fields
 * (taxes, pickupStand, surgePrice, fareMultiplier, cabTypes, cashCancellationDue) and its cab
 * adapter. The progress bar shown in onStart is hidden on both success and failure. Exactly one of
 * three outcomes runs: a pending trip payment, a forced cancellation charge, or the normal
 * carousel fill. Every successful answer then refreshes the payment label from the saved
 * payment_mode.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;

import org.json.JSONObject;

import app.ride.network.api.callback.ApiCallback;

/**
 * Hears user/nearbycab: pending dues first, then the service area, taxes, pickup stand, surge and
 * the cab types of the carousel, of which the second (or the only one) is selected.
 */
class NearbyCabsCallback implements ApiCallback {
    final CabSelectionActivity activity;

    NearbyCabsCallback(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        this.activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        this.activity.binding.progressBar.setVisibility(View.GONE);
        // payment_due takes precedence over the cancellation flags; only trip_id goes on to the
        // pay-dues screen and nothing else in the response is read.
        if ("Y".equalsIgnoreCase(response.optString("payment_due"))) {
            this.activity.showPayDues(response.optString("trip_id"));
        } else if ("Y".equalsIgnoreCase(response.optString("is_cancellation")) && "Y".equalsIgnoreCase(response.optString("force_pay"))) {
            this.activity.cashCancellationDue = true;
            // A missing cancellation_amount is shown as 0.
            this.activity.showPayDuesDialog(response.optDouble("cancellation_amount", 0));
        } else {
            if ("Y".equalsIgnoreCase(response.optString("is_cancellation"))) {
                // An unforced charge is only told; the payment method stays locked to it.
                this.activity.cashCancellationDue = true;
                this.activity.messageHelper.show(this.activity.binding.btnRequestCab, this.activity.getString(com.telteren.bookingnormal.R.string.cancellation_charges_cash));
            }
            this.activity.parseGeofence(response);
            NearByCabAPIModel model = new Gson().fromJson(response.toString(), NearByCabAPIModel.class);
            // A null tax list keeps the taxes from an earlier answer.
            if (model.getTaxList() != null) {
                this.activity.taxes = model.getTaxList();
                this.activity.cabAdapter.setTaxes(model.getTaxList());
            }
            this.activity.pickupStand = model.getNearPickupStand();
            JSONObject surge = response.optJSONObject("surgePrice");
            // Without surgePrice both surge fields keep their previous values; a surge object with
            // no multiplier gives 1.0, which leaves fares unchanged.
            if (surge != null) {
                this.activity.surgePrice = surge.toString();
                this.activity.fareMultiplier = surge.optDouble("multiplier", 1.0);
            }
            // The shared list is cleared before the refill, so an answer with no cab types leaves
            // the carousel empty.
            this.activity.cabTypes.clear();
            if (model.getCabType() != null) {
                this.activity.cabTypes.addAll(model.getCabType());
            }
            this.activity.cabAdapter.setCabTypes(this.activity.cabTypes, this.activity.fareMultiplier);
            if (this.activity.cabTypes.size() > 1) {
                // Index 1 is set on the adapter and the carousel is scrolled there directly,
                // rather than going through selectCab as the single-type case does.
                this.activity.cabAdapter.setSelectedPosition(1);
                this.activity.binding.dsvCabTypes.smoothScrollToPosition(1);
            } else if (!this.activity.cabTypes.isEmpty()) {
                this.activity.selectCab(0, false);
            }
            // The pickup address is looked up from pickupLat and pickupLng only when no pickup
            // text exists yet.
            if (TextUtils.isEmpty(this.activity.pickupLocation)) {
                this.activity.fetchPickupAddress(new LatLng(this.activity.pickupLat, this.activity.pickupLng), 0);
            }
        }
        // Runs after all three branches; "1" is used when no payment mode is stored.
        this.activity.updatePaymentModeLabel(this.activity.preferences.getString("payment_mode", "1"));
    }

    @Override
    public void onFailure(int statusCode, String message) {
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.activity.messageHelper.showError(this.activity.binding.btnRequestCab, message);
    }
}
