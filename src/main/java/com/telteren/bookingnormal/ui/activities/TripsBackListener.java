/*
 * Adds nothing to ToolbarBackListener: a click calls the given activity's onBackPressed, as the
 * system back button would.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;

class TripsBackListener extends ToolbarBackListener {
    TripsBackListener(Activity activity) {
        super(activity);
    }
}
