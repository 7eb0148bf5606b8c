/*
 * Makes a view click, such as a toolbar arrow, behave exactly like the system back action on
 * PaymentActivity.
 */
package com.telteren.payment.ui.activities;

import android.view.View;

class PaymentBackClickListener implements View.OnClickListener {

    private final PaymentActivity activity;

    PaymentBackClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
