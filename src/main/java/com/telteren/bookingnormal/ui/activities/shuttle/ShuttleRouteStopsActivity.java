/*
 * Takes a RouteDetailModel from the intent, adds a map fragment and, once the map is ready, asks
 * the directions service for a route between the first and last stops. The reply passes through
 * ShuttleRouteStopsTask to onRouteStopsLoaded, which hands it to RoutePathCallback. zoomToRoute
 * frames two given points on the map. googleMap is set only inside the map-ready callback, so any
 * method using it must run after that.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.RouteDetailModel;
import com.telteren.common.base.BaseActivity;
import com.telteren.common.network.ApiConstants;
import com.telteren.core.utils.AppConfig;

import org.json.JSONObject;

import java.util.ArrayList;

import app.ride.core.network.ApiService;

/**
 * A shuttle route on the map: the road from its first stop to its last.
 */
public class ShuttleRouteStopsActivity extends BaseActivity {
    /**
     * Null until getMapAsync delivers the map.
     */
    GoogleMap googleMap;

    public static void start(Activity activity, RouteDetailModel route) {
        activity.startActivity(new Intent(activity, ShuttleRouteStopsActivity.class).putExtra("route", route));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_route_stops);
        setTitle(R.string.route_stops);
        // The route needs at least one stop, since stops.get(0) is read when the map is ready.
        // With a single stop, origin and destination are the same point.
        ArrayList<RouteDetailModel.Locations> stops = ((RouteDetailModel) getIntent().getSerializableExtra("route")).getLocationsList();
        SupportMapFragment mapFragment = new SupportMapFragment();
        // commitNow attaches the fragment synchronously, before getMapAsync is called on it.
        getSupportFragmentManager().beginTransaction().add(R.id.map, mapFragment).commitNow();
        mapFragment.getMapAsync(map -> {
            googleMap = map;
            RouteDetailModel.Locations first = stops.get(0), last = stops.get(stops.size() - 1);
            // Only origin and destination go into the query, each as latitude,longitude text; the
            // intermediate stops are not sent.
            AppConfig.createApiBuilder(this).build(ApiService.class).getRoute(ApiConstants.DIRECTIONS_URL + "json?origin=" + first.getLatitude() + ","
                    + first.getLongitude() + "&destination=" + last.getLatitude() + "," + last.getLongitude()).enqueue(new ShuttleRouteStopsTask(this, this));
        });
    }

    void onRouteStopsLoaded(JSONObject directions) {
        new RoutePathCallback(this, directions);
    }

    void zoomToRoute(LatLng start, LatLng end) {
        // The bounds are fitted to the full screen size with 100 pixels of padding. Passing width
        // and height lets this run before the map has been laid out.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(start).include(end).build(),
                getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, 100));
    }
}
