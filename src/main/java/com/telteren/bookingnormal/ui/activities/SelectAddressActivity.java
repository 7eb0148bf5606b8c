/*
 * Reads the pickup from the intent once in onCreate and runs a place search near it each time the
 * rider submits text. When a place resolves, it opens CabSelectionActivity with both the pickup
 * and the new drop. The pickup point is captured by the adapter's callback and by the search
 * action.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.telteren.bookingnormal.R;

/**
 * Searches the drop with the app's place search; a picked place opens cab selection from the
 * given pickup to it.
 */
public class SelectAddressActivity extends TitledScreenActivity {
    public SelectAddressActivity() {
        super(R.layout.activity_select_address, R.string.select_address);
    }

    /**
     * The pickup must be non-null; its coordinates travel as two double extras that onCreate reads
     * back.
     */
    public static void start(Activity activity, String pickupAddress, LatLng pickup) {
        activity.startActivity(new Intent(activity, SelectAddressActivity.class).putExtra("pickupAddress", pickupAddress).putExtra("latitude", pickup.latitude).putExtra("longitude", pickup.longitude));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, so a launch that skips start() puts the pickup at 0,0.
        LatLng pickup = new LatLng(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));
        PlaceSearchList adapter = new PlaceSearchList(this) {
            @Override
            void onPlaceResolved(String address, double latitude, double longitude) {
                // The pickup address is read from the intent when the place resolves. No finish()
                // is called, so this screen stays behind cab selection.
                CabSelectionActivity.startWithLocations(SelectAddressActivity.this, getIntent().getStringExtra("pickupAddress"),
                        pickup.latitude, pickup.longitude, address, latitude, longitude);
            }
        };
        RecyclerView places = findViewById(R.id.rvPlaces);
        places.setLayoutManager(new LinearLayoutManager(this));
        places.setAdapter(adapter);
        EditText search = findViewById(R.id.etSearch);
        // Any editor action runs the query, not only search or done; returning true marks the
        // action as handled.
        search.setOnEditorActionListener((v, action, event) -> {
            adapter.search(search.getText().toString(), pickup);
            return true;
        });
    }
}
