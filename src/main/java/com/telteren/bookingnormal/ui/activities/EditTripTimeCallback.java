/*
 * Inherits CancelTripCallback's handling unchanged and adds nothing.
 */
package com.telteren.bookingnormal.ui.activities;

class EditTripTimeCallback extends CancelTripCallback {
    EditTripTimeCallback(UpcomingTripsActivity activity) {
        super(activity);
    }
}
