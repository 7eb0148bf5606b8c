/*
 * Text typed in etSearch reaches searchPlaces through PlaceSearchTextWatcher. The adapter resolves
 * the picked prediction, and onLocationResolved then either returns it at once or first saves it
 * with user/savelocation. The latitude and longitude fields start as the caller's point and bias
 * the search around it. They are then overwritten with the resolved point, which is what goes back
 * in the result.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.telteren.bookingnormal.R;
import com.telteren.common.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

import app.ride.network.api.ApiRequest;
import app.ui.binding.ActivityPickLocationBinding;

/**
 * Picks a place by search: type 1 saves it as Home, 2 as Work (3 other), and any type hands it back
 * as location, latitude and longitude once saved; type 4 (the pickup) only hands it back.
 */
public class PickLocationActivity extends BaseActivity {
    /**
     * Request code used by both start helpers; callers match it in onActivityResult.
     */
    public static final int REQUEST_PICK_LOCATION = 1202;
    ActivityPickLocationBinding binding;
    private PlaceSearchList adapter;
    private String address;
    private double latitude, longitude;

    public static void start(Activity activity, String address, LatLng latLng, int type, String id) {
        activity.startActivityForResult(intent(activity, address, latLng, type, id), REQUEST_PICK_LOCATION);
    }

    public static void startForResult(Fragment fragment, String address, LatLng latLng, int type, String id) {
        fragment.startActivityForResult(intent(fragment.requireContext(), address, latLng, type, id), REQUEST_PICK_LOCATION);
    }

    /**
     * latLng must be non-null, since its coordinates are read here.
     */
    private static Intent intent(android.content.Context context, String address, LatLng latLng, int type, String id) {
        return new Intent(context, PickLocationActivity.class).putExtra("location", address).putExtra("latitude", latLng.latitude)
                .putExtra("longitude", latLng.longitude).putExtra("type", type).putExtra("id", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_location);
        setTitle(R.string.pick_location);
        // Missing extras default to 0, so a caller that gives no point gets a search biased around
        // 0,0.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        // The address is stored before onLocationResolved runs, because both the save request and
        // the returned result read this.address.
        adapter = new PlaceSearchList(this) {
            @Override
            void onPlaceResolved(String address, double latitude, double longitude) {
                PickLocationActivity.this.address = address;
                PickLocationActivity.this.onLocationResolved(latitude, longitude);
            }
        };
        RecyclerView places = findViewById(R.id.rvPlaces);
        places.setLayoutManager(new LinearLayoutManager(this));
        places.setAdapter(adapter);
        ((EditText) findViewById(R.id.etSearch)).addTextChangedListener(new PlaceSearchTextWatcher(this));
    }

    void searchPlaces(String text) {
        adapter.search(text, new LatLng(latitude, longitude));
    }

    void onLocationResolved(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // A missing type counts as 4, which returns the point without saving it.
        int type = getIntent().getIntExtra("type", 4);
        if (type == 4) {
            onSaveSuccess();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Example: type 2 sends the Work string as title; 3, or any value other than 1, 2 and 4,
        // sends Other.
        params.put("title", getString(type == 1 ? R.string.home : type == 2 ? R.string.work : R.string.other));
        params.put("location", address);
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("id", getIntent().getStringExtra("id"));
        HashMap<String, String> headers = new HashMap<>();
        // The header value is the stored token type and the token joined by a space; a missing one
        // becomes an empty string.
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        ApiRequest request = new ApiRequest(this, "user/savelocation");
        request.setHeaders(headers);
        // An id of "-1" selects PickLocationCallback; any other id, null included, selects
        // PickLocationRetryCallback.
        request.setCallback("-1".equals(getIntent().getStringExtra("id")) ? new PickLocationCallback(this) : new PickLocationRetryCallback(this));
        request.execute(params);
    }

    /** The answer carries the rider's whole saved list; it is kept under array_location for the homes and the address sheet. */
    void onSaveSuccess(JSONObject response) {
        // A null response, or one without a Location array, leaves the stored list unchanged but
        // still finishes with the result.
        JSONArray locations = response == null ? null : response.optJSONArray("Location");
        if (locations != null) {
            preferences.putString("array_location", locations.toString());
        }
        onSaveSuccess();
    }

    void onSaveSuccess() {
        // The result carries the resolved point, not the one passed in, under the same extra names
        // the caller sent.
        setResult(RESULT_OK, new Intent().putExtra("location", address).putExtra("latitude", latitude).putExtra("longitude", longitude));
        finish();
    }
}
