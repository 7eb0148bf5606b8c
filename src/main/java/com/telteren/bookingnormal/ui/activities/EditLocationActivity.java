/*
 * Holds the current point in latitude and longitude and its text in address. A map drag ends in
 * onMapTouchUp, which starts an address lookup for the camera's centre. A typed search sends
 * predictions to the list, and a resolved prediction moves the point through onLocationResolved.
 * OK returns whatever latitude, longitude and address hold at that moment.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telteren.bookingnormal.R;
import com.telteren.common.base.BaseActivity;
import com.telteren.common.location.AddressLookupTask;
import com.telteren.core.widget.TouchSupportMapFragment;

import java.util.ArrayList;

import app.ui.binding.ActivityEditLocationBinding;
import geo.places.PlaceSearchHelper;

/**
 * Moves a pickup or drop-off point: by dragging the map (the address is looked up) or by a place
 * search; OK hands latitude, longitude and location back to the caller.
 */
public class EditLocationActivity extends BaseActivity implements PlaceSearchHelper.Callback, TouchSupportMapFragment.MapTouchListener {
    /**
     * The caller matches this code in onActivityResult.
     */
    public static final int REQUEST_CODE = 1203;
    ActivityEditLocationBinding binding;
    GoogleMap googleMap;
    PlaceSearchHelper geocodeHelper;
    /**
     * The point that OK returns; it starts from the caller's extras.
     */
    double latitude, longitude;
    String address, selectedAddress;
    private EditLocationPredictionAdapter adapter;

    public static void start(Activity activity, String address, LatLng latLng, boolean isForPickup) {
        activity.startActivityForResult(new Intent(activity, EditLocationActivity.class).putExtra("location", address)
                .putExtra("latitude", latLng.latitude).putExtra("longitude", latLng.longitude).putExtra("isForPickup", isForPickup), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_location);
        setTitle(R.string.edit_location);
        // A missing extra gives 0, so without both extras the map opens at 0,0.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        // Both start as the caller's text. updateSelectedLocation copies address into
        // selectedAddress.
        address = selectedAddress = getIntent().getStringExtra("location");
        binding.addressText.setText(address);
        geocodeHelper = new PlaceSearchHelper(this, this);
        adapter = new EditLocationPredictionAdapter(this, new ArrayList<>(), this);
        RecyclerView places = findViewById(R.id.rvPlaces);
        places.setLayoutManager(new LinearLayoutManager(this));
        places.setAdapter(adapter);
        EditText search = findViewById(R.id.etSearch);
        // Biases the search toward the current point. Returning true marks the editor action as
        // handled.
        search.setOnEditorActionListener((v, action, event) -> {
            geocodeHelper.search(search.getText().toString(), new LatLng(latitude, longitude));
            return true;
        });
        // The behavior is created in code and attached through the sheet's CoordinatorLayout
        // params, not declared in the layout.
        BottomSheetBehavior<View> sheet = new BottomSheetBehavior<>();
        // Peeks at more than the sheet's height, so its search box, list and OK show whole.
        sheet.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.edit_location_sheet_peek));
        ((CoordinatorLayout.LayoutParams) findViewById(R.id.bottomSheet).getLayoutParams()).setBehavior(sheet);
        // Sheet state changes go to SheetStateCallback with this activity.
        sheet.addBottomSheetCallback(new SheetStateCallback(this));
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            // isForPickup is echoed back, defaulting to true, so the caller knows which end was
            // edited.
            setResult(RESULT_OK, new Intent().putExtra("latitude", latitude).putExtra("longitude", longitude)
                    .putExtra("location", address).putExtra("isForPickup", getIntent().getBooleanExtra("isForPickup", true)));
            finish();
        });
        TouchSupportMapFragment mapFragment = new TouchSupportMapFragment();
        // commitNow attaches the fragment at once, so the listener and getMapAsync below act on an
        // added fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.map, mapFragment).commitNow();
        mapFragment.setMapTouchListener(this);
        mapFragment.getMapAsync(map -> {
            googleMap = map;
            // Opens at zoom 16 over the starting point. googleMap stays null until this runs.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16.0F));
        });
    }

    /** The point and its address are the chosen ones: the map moves there. */
    void updateSelectedLocation() {
        // Shows the address and clears the prediction list. It moves the camera only once the map
        // is ready.
        selectedAddress = address;
        binding.addressText.setText(address);
        adapter.clear();
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16.0F));
        }
    }

    @Override
    public void onMapTouchDown() {
    }

    @Override
    public void onMapDrag() {
    }

    /** The pin was dropped: the address at the map's centre is looked up. */
    @Override
    public void onMapTouchUp() {
        // The camera's centre is taken as the dropped pin's position.
        LatLng target = googleMap.getCameraPosition().target;
        binding.loadingView.setVisibility(View.VISIBLE);
        AddressLookupTask task = new AddressLookupTask(this, target.latitude, target.longitude);
        // The callback receives the coordinates that were looked up.
        task.setListener(new EditLocationCallback(this, target.latitude, target.longitude));
        task.start();
    }

    @Override
    public void onSearchStarted() {
    }

    @Override
    public void onPredictionsReceived(FindAutocompletePredictionsResponse response) {
        // Clearing first keeps only the latest search's predictions.
        adapter.clear();
        adapter.addPredictions(response.getAutocompletePredictions());
    }

    @Override
    public void onSearchFinished() {
    }

    @Override
    public void onLocationResolved(double latitude, double longitude) {
        // Only the coordinates change here. updateSelectedLocation then shows whatever address
        // currently holds.
        this.latitude = latitude;
        this.longitude = longitude;
        updateSelectedLocation();
    }
}
