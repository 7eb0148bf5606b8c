package app.home.whereto;

import androidx.core.content.ContextCompat;

class LocationRequestTask implements Runnable {
    final HomeWhereToFragment owner;

    LocationRequestTask(HomeWhereToFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Nothing is requested unless fine or coarse location is granted; 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(owner.activity, "android.permission.ACCESS_FINE_LOCATION") == 0 ||
                ContextCompat.checkSelfPermission(owner.activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            owner.fusedLocationClient.requestLocationUpdates(owner.createLocationRequest(), null);
            owner.fusedLocationClient.getLastLocation().addOnCompleteListener(new LocationCompleteListener(this));
        }
    }
}
