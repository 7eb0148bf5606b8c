/*
 * Draws a fetched route on the route stops activity's map. The base task is built from a JSON
 * object and reports the route as a list of points. onRoute passes those points to the shared
 * RouteAnimator and sets both animation durations from the same integer resource. It then marks
 * the first and last points and asks the activity to zoom between them.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telteren.core.utils.RoutePathTask;

import java.util.ArrayList;

import org.json.JSONObject;

import com.telteren.bookingnormal.R;
import map.route.RouteAnimator;

class RoutePathCallback extends RoutePathTask {

    /**
     * Owning screen; its googleMap is read during onRoute, so it must be set before the route
     * arrives.
     */
    final ShuttleRouteStopsActivity activity;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRoute(ArrayList<LatLng> route, String distance, String durationText) {
        try {
            RouteAnimator.getInstance().animateRoute(activity.googleMap, route);
            RouteAnimator.getInstance().setPrimaryDuration(activity.getResources().getInteger(R.integer.map_path_completion_time));
            RouteAnimator.getInstance().setSecondaryDuration(activity.getResources().getInteger(R.integer.map_path_completion_time));
            // With an empty route the animation is still requested, but no markers or zoom follow;
            // with a single point both markers sit on index 0.
            if (route.size() > 0) {
                // Mark the start and end of the route, then fit the camera to them
                activity.googleMap.addMarker(new MarkerOptions().position(route.get(0)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_circle_black)));
                activity.googleMap.addMarker(new MarkerOptions().position(route.get(route.size() - 1)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_black)));
                activity.zoomToRoute(route.get(0), route.get(route.size() - 1));
            }
        } catch (Exception e) {
            // Any failure, such as a null map, is only logged, so the map may be left partly
            // drawn.
            e.printStackTrace();
        }
    }

    /**
     * Get route task callback class instance
     *
     * @param activity Activity instance
     * @param jsonObject Route path needed json object
     */
    RoutePathCallback(ShuttleRouteStopsActivity activity, JSONObject jsonObject) {
        super(jsonObject);
        this.activity = activity;
    }
}
