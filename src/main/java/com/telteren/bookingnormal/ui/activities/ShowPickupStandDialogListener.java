/*
 * Confirm button for the ride-scheduled dialog. It closes the dialog, opens the trips screen on
 * its last tab when there is more than one, and finishes the pickup-stand activity.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.view.View;

class ShowPickupStandDialogListener implements View.OnClickListener {
    final Dialog dialog;
    final ShowPickupStandActivity activity;

    ShowPickupStandDialogListener(ShowPickupStandActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        YourTripsNewActivity.start(activity, true);
        activity.finish();
    }
}
