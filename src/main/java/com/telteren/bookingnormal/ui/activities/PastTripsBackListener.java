/*
 * Behaves exactly as ToolbarBackListener; it only hands the activity to super.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;

class PastTripsBackListener extends ToolbarBackListener {
    PastTripsBackListener(Activity activity) {
        super(activity);
    }
}
