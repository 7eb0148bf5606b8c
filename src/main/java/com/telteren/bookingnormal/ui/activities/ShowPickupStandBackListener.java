/*
 * Toolbar click handler that sends a tap to the pickup-stand activity's back navigation, as if the
 * back key were pressed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class ShowPickupStandBackListener implements View.OnClickListener {
    final ShowPickupStandActivity activity;

    ShowPickupStandBackListener(ShowPickupStandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
