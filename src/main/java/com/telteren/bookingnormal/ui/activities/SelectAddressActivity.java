package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.telteren.bookingnormal.R;

public class SelectAddressActivity extends TitledScreenActivity {
    public SelectAddressActivity() {
        super(R.layout.activity_select_address, R.string.select_address);
    }

    public static void start(Activity activity, String pickupAddress, LatLng pickup) {
        activity.startActivity(new Intent(activity, SelectAddressActivity.class).putExtra("pickupAddress", pickupAddress).putExtra("latitude", pickup.latitude).putExtra("longitude", pickup.longitude));
    }
}
