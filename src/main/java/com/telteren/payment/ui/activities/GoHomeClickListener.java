/*
 * Handles a dialog button on DuePaymentActivity by opening the result screen class held in
 * FlutterwavePayment.resultActivityClass.
 */
package com.telteren.payment.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;

import ride.payment.FlutterwavePayment;

class GoHomeClickListener implements DialogInterface.OnClickListener {

    private final DuePaymentActivity activity;

    GoHomeClickListener(DuePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, FlutterwavePayment.resultActivityClass));
        // Finishing the activity takes it off the back stack, so pressing back on the result
        // screen does not return here.
        activity.finish();
    }

}
