/*
 * Handles the fare-estimate reply for the cab-selection screen, and acts only while the activity
 * is in state 3. On success it divides the returned duration by 60 and distance by 1000, pushes
 * both into the cab list, reselects the current cab and refreshes the destination label or marker.
 * On failure it shows the server message over the address bar.
 */
package app.address.select;

import com.telteren.bookingnormal.markerutils.MarkerLabel;

import org.json.JSONObject;

import com.telteren.bookingnormal.R;
import app.ride.network.api.callback.ApiCallback;

class EstimateCallback implements ApiCallback {
    final CabSelectionView screen;

    EstimateCallback(CabSelectionView screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess(int status, JSONObject object) {
        // A reply that arrives once the activity is in another state changes nothing.
        if (this.screen.activity.getCurrentState() == 3) {
            this.screen.activity.hideProgress();
            int duration = 0;
            int distance = 0;
            // If duration is missing or not an integer, the throw leaves both values at 0; a bad
            // distance alone leaves only distance at 0.
            try {
                duration = Integer.parseInt(object.optString("duration"));
                distance = Integer.parseInt(object.optString("distance"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: duration 540 and distance 4200 give 9.0 and 4.2.
            this.screen.estimatedTime = duration / 60.0d;
            this.screen.estimatedDistance = distance / 1000.0d;
            this.screen.cabAdapter.setDistance(this.screen.estimatedDistance);
            this.screen.cabAdapter.setDuration(this.screen.estimatedTime);
            // Skipped when no cab types are loaded.
            if (!this.screen.cabTypes.isEmpty()) {
                this.screen.selectCab(this.screen.cabAdapter.getSelectedPosition(), true);
            }
            this.screen.cabAdapter.notifyDataSetChanged();
            if (this.screen.route != null) {
                // With path drawing on, the route marker gets a drop-off label with minutes.
                // Otherwise the screen's own destination marker is used.
                if (this.screen.preferences.getBoolean("draw_path_on_ride_enable", false)) {
                    // The minutes are truncated, so 9.8 shows as 9.
                    this.screen.route.setDestinationAddress(new MarkerLabel(this.screen.dropOffDisplayAddress, ((int) this.screen.estimatedTime) + " " + this.screen.activity.getString(R.string.min)));
                } else {
                    this.screen.showDestinationMarker();
                }
            }
        }
    }

    @Override
    public void onFailure(int status, String message) {
        if (this.screen.activity.getCurrentState() == 3) {
            this.screen.activity.getMessageHelper().show(this.screen.cabSelectionBinding.included_address_bar, message);
            this.screen.activity.hideProgress();
        }
    }

    @Override
    public void onStart() {
    }
}
