/*
 * Tests a directions reply and a place search through the BackendServer, collecting every callback
 * into got in arrival order. The route test fetches the directions JSON with OkHttp and hands it
 * to a RoutePathTask subclass, expecting the decoded path plus a distance and duration line. The
 * search test runs PlaceSearchHelper.search and then fetchPlace with the first prediction's text,
 * expecting a point.
 */
package com.telteren.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.telteren.core.utils.RoutePathTask;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import geo.places.PlaceSearchHelper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.backend.BackendServer;

/** The route of a directions answer, and an address search resolved to a point, through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RouteAndPlaceSearchTest {
    private final List<Object> got = new ArrayList<>();
    { BackendServer.start(); }

    @Test
    public void routePathTaskHandsOnTheDecodedRouteOfADirectionsAnswer() throws Exception {
        String url = ApiConstants.DIRECTIONS_URL + "json?origin=51.5074,-0.1278&destination=51.5155,-0.0922";
        // A blocking OkHttp call on the test thread; its body is parsed whole into a JSONObject.
        JSONObject answer = new JSONObject(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string());
        // No start call follows, so the test depends on construction alone leading to onRoute.
        new RoutePathTask(answer) {
            @Override public void onRoute(ArrayList<LatLng> path, String distance, String durationText) { got.add(path); got.add(distance + "|" + durationText); }
        };
        BackendCallsTest.await(() -> !got.isEmpty());
        List<LatLng> path = (List<LatLng>) got.get(0);
        assertTrue(path.size() > 2);
        assertEquals(51.5074, path.get(0).latitude, 1e-5);
        // The last point must carry the destination's longitude, and the first point the origin's
        // latitude.
        assertEquals(-0.0922, path.get(path.size() - 1).longitude, 1e-5);
        // Accepts text such as "3.4 km|12 mins", one decimal for kilometres and whole minutes.
        assertTrue(got.get(1).toString(), got.get(1).toString().matches("\\d+\\.\\d km\\|\\d+ mins"));
    }

    @Test
    public void aSearchedPlaceResolvesToItsPoint() throws Exception {
        PlaceSearchHelper helper = new PlaceSearchHelper(Robolectric.buildActivity(Activity.class).get(), new PlaceSearchHelper.Callback() {
            @Override public void onSearchStarted() { got.add("started"); }
            @Override public void onLocationResolved(double lat, double lng) { got.add(new LatLng(lat, lng)); }
            @Override public void onPredictionsReceived(FindAutocompletePredictionsResponse r) { got.add(r.getAutocompletePredictions().get(0).getFullText(null).toString()); }
            @Override public void onSearchFinished() { got.add("finished"); }
        });
        helper.search("Central Station", new LatLng(51.5, -0.13));
        BackendCallsTest.await(() -> got.contains("finished"));
        assertEquals("started", got.get(0));
        // got now holds "started", the first prediction's full text, then "finished"; index 1 is
        // that text.
        helper.fetchPlace((String) got.get(1));
        BackendCallsTest.await(() -> got.size() > 4);
        // fetchPlace must report a start again and then the point; LatLng compares by coordinates,
        // so equals works here.
        assertEquals(List.of("started", new LatLng(51.5074, -0.1278)), got.subList(3, 5));
    }
}
