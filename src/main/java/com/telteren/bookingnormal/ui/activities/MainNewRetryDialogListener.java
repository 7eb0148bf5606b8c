/*
 * Dialog button handler for the main screen that hands the click to the activity's retry method,
 * whichever button it was attached to.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class MainNewRetryDialogListener implements DialogInterface.OnClickListener {
    final MainNewActivity activity;

    MainNewRetryDialogListener(MainNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.retry();
    }
}
