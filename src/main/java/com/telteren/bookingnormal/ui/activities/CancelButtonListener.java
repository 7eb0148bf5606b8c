/*
 * Runs when the cancel dialog is submitted. It reads the checked state from the activity's reason
 * adapter.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

/** Submit of the cancel dialog: cancels the trip with the chosen reason; without one, asks for it. */
class CancelButtonListener implements View.OnClickListener {
    final UpcomingTripsActivity activity;
    final String tripId;

    CancelButtonListener(UpcomingTripsActivity activity, String tripId) {
        this.activity = activity;
        this.tripId = tripId;
    }

    @Override
    public void onClick(View v) {
        // The first checked reason in adapter order is used, and any later ones are ignored.
        for (CancelReasonAPIModel.Reason reason : activity.cancelReasonAdapter.getReasons()) {
            if (reason.isChecked()) {
                // The dialog is closed before the request starts.
                activity.cancelDialog.dismiss();
                activity.cancelTrip(tripId, reason.getTitle());
                return;
            }
        }
        // Reached when no reason is checked, including when the list is empty.
        activity.messageHelper.show(activity.getString(R.string.select_cancel_reason));
    }
}
