package com.telteren.core.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Decodes the first route of a Directions answer (routes[0].overview_polyline.points, with the
 * distance and duration texts of its first leg) and hands it to onRoute on the main thread. With
 * no route, onRoute gets an empty path and empty texts. The hand-off is posted, so it comes after
 * the subclass's constructor has set the fields onRoute draws with.
 */
public abstract class RoutePathTask {

    public RoutePathTask(JSONObject directionsJson) {
        JSONArray routes = directionsJson.optJSONArray("routes");
        JSONObject route = routes == null ? null : routes.optJSONObject(0);
        ArrayList<LatLng> path = new ArrayList<>();
        String[] texts = {"", ""};
        if (route != null) {
            path.addAll(PolyUtil.decode(route.optJSONObject("overview_polyline").optString("points")));
            JSONObject leg = route.optJSONArray("legs").optJSONObject(0);
            texts[0] = leg.optJSONObject("distance").optString("text");
            texts[1] = leg.optJSONObject("duration").optString("text");
        }
        new Handler(Looper.getMainLooper()).post(() -> onRoute(path, texts[0], texts[1]));
    }

    public abstract void onRoute(ArrayList<LatLng> path, String distance, String durationText);
}
