/*
 * Starts fused location updates for HomeWhereToFragment, then asks for the last known location and
 * passes the result to LocationCompleteListener, which retries or stops updates through the
 * fragment.
 */
package app.home.whereto;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

class LocationRequestTask implements Runnable {
    final HomeWhereToFragment owner;

    LocationRequestTask(HomeWhereToFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Nothing is requested unless fine or coarse location is granted.
        if (ContextCompat.checkSelfPermission(owner.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(owner.activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Updates are requested before the last location is read; removeLocationUpdates on the
            // fragment ends them once a fix is accepted or the attempts run out.
            owner.fusedLocationClient.requestLocationUpdates(owner.createLocationRequest(), null);
            owner.fusedLocationClient.getLastLocation().addOnCompleteListener(new LocationCompleteListener(this));
        }
    }
}
