/*
 * Handles the ride-detail response for DuePaymentActivity and fills the due-payment screen from
 * it. Failure shows the message and leaves the screen through back. On success it parses the
 * response into rideDetail and writes the pay-button label, the due message, the destination, the
 * driver image and the vehicle/time line. The shared preference "manage_payment_from" decides
 * whether the next step is shown (value 2) or the pay button is enabled (value 1). Any exception
 * thrown while parsing or binding is caught and printed, so a field missing from the response
 * leaves the remaining views unfilled rather than crashing.
 */
package com.telteren.payment.ui.activities;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.ride.network.api.callback.ApiCallback;

import com.telteren.core.utils.CurrencyUtils;
import com.telteren.core.utils.DateUtils;
import com.telteren.core.utils.ImageUtils;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.text.MessageFormat;

import org.json.JSONObject;

import com.telteren.bookingnormal.R;

class RideDetailCallback implements ApiCallback {

    private final DuePaymentActivity activity;

    RideDetailCallback(DuePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        activity.hideLoading();
        activity.messageHelper.show(errorMessage);
        // Backing out on failure means the screen is never left empty without ride data.
        activity.onBackPressed();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject responseJsonObject) {
        activity.hideLoading();
        // A missing preference counts as 2. For example, a fresh install calls showNextStep here
        // and does not enable the pay button below.
        if (activity.preferences.getInt("manage_payment_from", 2) == 2) {
            activity.showNextStep();
        }
        try {
            Gson gson = new GsonBuilder().create();
            // The whole response object, not one of its fields, is mapped onto RideDetailAPIModel.
            activity.rideDetail = TextUtils.isEmpty(responseJsonObject.toString()) ? null : gson.fromJson(responseJsonObject.toString(), RideDetailAPIModel.class);
            if (activity.rideDetail != null) {
                // The label joins the "tap to pay" text, a space resource and the total fare
                // formatted with the rounding flag (false by default) and the company currency
                // symbol ("$" by default).
                activity.binding.payButton.setText(MessageFormat.format("{0}{1}{2}", activity.getString(R.string.tap_to_pay), activity.getString(R.string.space), CurrencyUtils.format(activity.preferences.getBoolean("is_rounded_fare", false), activity.rideDetail.getRide().getFare().getTotalFare(), activity.preferences.getString("company_currency_symbol", "$"))));
                if (activity.preferences.getInt("manage_payment_from", 2) == 1) {
                    activity.binding.payButton.setEnabled(true);
                }
                // Five parts are joined in order: a prefix, a space, the same formatted fare as
                // the button, a space and the detail text.
                activity.binding.dueMessageText.setText(MessageFormat.format("{0}{1}{2}{3}{4}", activity.getString(R.string.pya), activity.getString(R.string.space), CurrencyUtils.format(activity.preferences.getBoolean("is_rounded_fare", false), activity.rideDetail.getRide().getFare().getTotalFare(), activity.preferences.getString("company_currency_symbol", "$")), activity.getString(R.string.space), activity.getString(R.string.due_message_detail)));
                activity.binding.tripToText.setText(MessageFormat.format("{0}{1}{2}", activity.getString(R.string.trip_to), activity.getString(R.string.space), activity.rideDetail.getRide().getLocation().getDestination().getLocation()));
                // A null driver image is replaced by an empty string before it is passed to
                // ImageUtils.load.
                ImageUtils.load(Glide.with(activity), activity.rideDetail.getDriver().getImage() == null ? "" : activity.rideDetail.getDriver().getImage(), activity.binding.driverImage);
                // The request time is narrowed to an int before formatting with the pattern "hh:mm
                // aa, dd MMM yyyy", which gives a 12-hour time with AM/PM marker followed by the
                // day, short month name and year.
                activity.binding.vehicleInfoText.setText(MessageFormat.format("{0}{1}{2}{3}", activity.rideDetail.getVehicleType().getType(), activity.getString(R.string.comma), activity.getString(R.string.space), DateUtils.formatSeconds(activity.rideDetail.getRide().getRequestTime().intValue(), "hh:mm aa, dd MMM yyyy")));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
