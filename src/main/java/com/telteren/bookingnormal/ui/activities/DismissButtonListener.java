/*
 * Closes the cancel dialog without cancelling. cancelDialog is read at click time, so it must
 * exist by then.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

/** Close of the cancel dialog. */
class DismissButtonListener implements View.OnClickListener {
    final UpcomingTripsActivity activity;

    DismissButtonListener(UpcomingTripsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelDialog.dismiss();
    }
}
