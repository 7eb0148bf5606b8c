/*
 * Tracks a booking request from the cab-selection screen: a progress message shows while it runs,
 * and the booking success view appears when it succeeds.
 */
package app.address.select;

import org.json.JSONObject;

import com.telteren.bookingnormal.R;
import app.ride.network.api.callback.ApiCallback;

class RideBookingCallback implements ApiCallback {
    final CabSelectionView screen;

    RideBookingCallback(CabSelectionView screen) {
        this.screen = screen;
    }

    @Override
    public void onStart() {
        screen.activity.showProgress(screen.activity.getString(R.string.schedule_ride_message));
    }

    @Override
    public void onFailure(int code, String message) {
        // On failure only the progress is hidden; the message is not shown.
        screen.activity.hideProgress();
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        screen.activity.hideProgress();
        screen.showBookingSuccess();
    }
}
