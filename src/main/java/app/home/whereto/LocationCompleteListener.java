package app.home.whereto;

import android.annotation.SuppressLint;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telteren.bookingnormal.R;
import com.telteren.core.utils.Logger;

/**
 * Handles the last-known location result. Each missing or inaccurate fix counts as one attempt in
 * owner.locationAttempts and schedules another try after 2000 ms.
 */
class LocationCompleteListener implements OnCompleteListener<Location> {
    final LocationRequestTask locationRequest;

    LocationCompleteListener(LocationRequestTask locationRequest) {
        this.locationRequest = locationRequest;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onComplete(Task<Location> task) {
        // A failed task changes nothing and schedules no retry.
        if (task.isSuccessful()) {
            Location location = task.getResult();
            // A null fix is an attempt too. Counting from 1, five misses bring locationAttempts to 6,
            // which stops updates and shows the can_not_locate message.
            if (location == null) {
                HomeWhereToFragment fragment = locationRequest.owner;
                fragment.locationAttempts++;
                if (fragment.locationAttempts < 6) {
                    fragment.scheduleDelayedRefresh(2000);
                } else {
                    fragment.removeLocationUpdates();
                    fragment.messages.show(locationRequest.owner.getString(R.string.can_not_locate));
                }
            } else {
                Logger.debug("Location accuracy " + location.getAccuracy());
                // an inaccurate fix is retried until the attempt limit is reached
                if (location.getAccuracy() < 200 || locationRequest.owner.locationAttempts >= 6) {
                    locationRequest.owner.removeLocationUpdates();
                    // The counter goes back to 1 so the next lookup gets the full set of attempts.
                    locationRequest.owner.locationAttempts = 1;
                    locationRequest.owner.splashLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    locationRequest.owner.updateLocation(locationRequest.owner.splashLatLng);
                    locationRequest.owner.loadSavedLocations();
                } else {
                    HomeWhereToFragment fragment = locationRequest.owner;
                    fragment.locationAttempts++;
                    fragment.scheduleDelayedRefresh(2000);
                }
            }
        }
    }
}
