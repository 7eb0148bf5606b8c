/*
 * Opens the rental package layout with its title through TitledScreenActivity. start carries the
 * pickup point as latitude, longitude and address extras.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Activity;
import android.content.Intent;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.activities.TitledScreenActivity;

public class RentalPackageSelectionActivity extends TitledScreenActivity {
    public RentalPackageSelectionActivity() {
        super(R.layout.activity_rental_package, R.string.rental_package);
    }

    /**
     * Uses the same extra keys as the outstation and shuttle address screens.
     */
    public static void start(Activity activity, double latitude, double longitude, String address) {
        activity.startActivity(new Intent(activity, RentalPackageSelectionActivity.class).putExtra("latitude", latitude).putExtra("longitude", longitude).putExtra("address", address));
    }
}
