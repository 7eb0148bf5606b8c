/*
 * Opens the outstation drop-off layout under its title through TitledScreenActivity. start passes
 * the pickup address, the pickup's coordinates as two doubles and the round-trip flag as intent
 * extras.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.activities.TitledScreenActivity;

public class OutStationAddDropOffLocationActivity extends TitledScreenActivity {
    public OutStationAddDropOffLocationActivity() {
        super(R.layout.activity_outstation_add_dropoff_location, R.string.outstation_drop_off);
    }

    /**
     * The pickup must be non-null; its latitude and longitude are read directly.
     */
    public static void start(Activity activity, String address, LatLng pickup, boolean isRoundTrip) {
        activity.startActivity(new Intent(activity, OutStationAddDropOffLocationActivity.class).putExtra("address", address).putExtra("latitude", pickup.latitude).putExtra("longitude", pickup.longitude).putExtra("isRoundTrip", isRoundTrip));
    }
}
