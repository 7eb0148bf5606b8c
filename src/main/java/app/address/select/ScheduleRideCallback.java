/*
 * Tracks the scheduled ride request from the pickup-stand controller: progress shows while it
 * runs, then the success dialog appears if it succeeds.
 */
package app.address.select;

import org.json.JSONObject;

import com.telteren.bookingnormal.R;
import app.ride.network.api.callback.ApiCallback;

class ScheduleRideCallback implements ApiCallback {
    final PickupStandController controller;

    ScheduleRideCallback(PickupStandController controller) {
        this.controller = controller;
    }

    @Override
    public void onStart() {
        this.controller.activity.showProgress(this.controller.activity.getString(R.string.schedule_ride_message));
    }

    @Override
    public void onFailure(int code, String message) {
        // A failure hides the progress but shows nothing to the user and leaves the controller as
        // it was.
        this.controller.activity.hideProgress();
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        this.controller.activity.hideProgress();
        this.controller.showSuccessDialog();
    }
}
