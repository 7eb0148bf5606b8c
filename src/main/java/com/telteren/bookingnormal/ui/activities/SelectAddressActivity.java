package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.telteren.bookingnormal.R;

import java.util.ArrayList;

import app.adapters.AddressSuggestionAdapter;
import geo.places.PlaceSearchHelper;

/**
 * Searches the drop with the place search EditLocationActivity uses; a picked place opens cab
 * selection from the given pickup to it.
 */
public class SelectAddressActivity extends TitledScreenActivity implements PlaceSearchHelper.Callback {
    private PlaceSearchHelper placeSearchHelper;
    private AddressSuggestionAdapter adapter;
    private String dropAddress;

    public SelectAddressActivity() {
        super(R.layout.activity_select_address, R.string.select_address);
    }

    public static void start(Activity activity, String pickupAddress, LatLng pickup) {
        activity.startActivity(new Intent(activity, SelectAddressActivity.class).putExtra("pickupAddress", pickupAddress).putExtra("latitude", pickup.latitude).putExtra("longitude", pickup.longitude));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LatLng pickup = new LatLng(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));
        placeSearchHelper = new PlaceSearchHelper(this, this);
        adapter = new AddressSuggestionAdapter(new ArrayList<>(), this) {
            @Override
            protected void onAddressSelected(AutocompletePrediction prediction) {
                dropAddress = prediction.getFullText(null).toString();
                placeSearchHelper.fetchPlace(dropAddress);
            }
        };
        RecyclerView places = findViewById(R.id.rvPlaces);
        places.setLayoutManager(new LinearLayoutManager(this));
        places.setAdapter(adapter);
        EditText search = findViewById(R.id.etSearch);
        search.setOnEditorActionListener((v, action, event) -> {
            placeSearchHelper.search(search.getText().toString(), pickup);
            return true;
        });
    }

    @Override
    public void onSearchStarted() {
    }

    @Override
    public void onPredictionsReceived(FindAutocompletePredictionsResponse response) {
        adapter.clear();
        adapter.addPredictions(response.getAutocompletePredictions());
    }

    @Override
    public void onSearchFinished() {
    }

    @Override
    public void onLocationResolved(double latitude, double longitude) {
        Intent intent = getIntent();
        CabSelectionActivity.startWithLocations(this, intent.getStringExtra("pickupAddress"), intent.getDoubleExtra("latitude", 0),
                intent.getDoubleExtra("longitude", 0), dropAddress, latitude, longitude);
    }
}
