/*
 * Adds nothing to ToolbarBackListener; its constructor only forwards the activity.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;

class NewTripsBackListener extends ToolbarBackListener {
    NewTripsBackListener(Activity activity) {
        super(activity);
    }
}
