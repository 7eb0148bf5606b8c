/*
 * Opens the shuttle address layout with its title through TitledScreenActivity. start passes the
 * pickup address and the pickup's coordinates as extras under the same keys as the rental screen.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.activities.TitledScreenActivity;

public class ShuttleSelectAddressActivity extends TitledScreenActivity {
    public ShuttleSelectAddressActivity() {
        super(R.layout.activity_shuttle_select_address, R.string.shuttle_select_address);
    }

    public static void start(Activity activity, String address, LatLng pickup) {
        activity.startActivity(new Intent(activity, ShuttleSelectAddressActivity.class).putExtra("address", address).putExtra("latitude", pickup.latitude).putExtra("longitude", pickup.longitude));
    }
}
