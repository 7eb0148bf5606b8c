/*
 * Robolectric tests run ApiRequest and AddressLookupTask against the BackendServer and record each
 * callback as a short string in events, and each success body in roots. The assertions compare
 * those strings by position, so callback order is part of what is tested. JUnit builds a new
 * instance per test, so both lists start empty each time. await is shared with
 * RouteAndPlaceSearchTest.
 */
package com.telteren.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import com.telteren.common.location.AddressLookupTask;
import com.telteren.core.utils.Preferences;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;
import standin.backend.BackendServer;

/** ApiRequest and AddressLookupTask against the backend stand-in at the base-URL setting. */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final List<JSONObject> roots = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    /**
     * Polls up to 2000 times, idling the main looper and sleeping 10 ms each round, so about 20
     * seconds at least; it returns quietly on timeout and the caller's assertions report the
     * failure.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Params are read as key, value pairs, so an odd count throws ArrayIndexOutOfBoundsException
     * at the last key.
     */
    private void post(String endpoint, String token, String... params) throws Exception {
        ApiRequest request = new ApiRequest(context, endpoint);
        request.setCallback(new ApiCallback() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onSuccess(int code, JSONObject response) { events.add("success " + code); roots.add(response); }
            @Override public void onFailure(int code, String message) { events.add(code + " " + message); }
            @Override public void onEmpty() { events.add("empty"); }
        });
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        request.setHeaders(headers);
        HashMap<String, String> form = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            form.put(params[i], params[i + 1]);
        }
        int before = events.size();
        request.execute(form);
        // Waits for two new events, onStart and then one outcome, which is why later indexes step
        // by two per post.
        await(() -> events.size() > before + 1);
    }

    @Test
    public void requestCarriesFormAndTokenAndHandsOnTheJsonRoot() throws Exception {
        post("user/timedistance", "rider-form", "pickup_latitude", "51.5074", "pickup_longitude", "-0.1278",
                "dropoff_latitude", "51.5155", "dropoff_longitude", "-0.1278");
        assertEquals(List.of("start", "success 200"), events);
        // The two points differ by 0.0081 degrees of latitude, about 900 m at 111 km per degree,
        // and the reply must fall within 10 of that.
        assertEquals(900, Double.parseDouble(roots.get(0).getString("distance")), 10);
    }

    @Test
    public void errorsReachOnFailureWithTheServersMessageAndEmptyListsOnEmpty() throws Exception {
        post("trip/checkpromocode", "rider-errors", "promocode", "NO-SUCH-CODE");
        // Event 1 follows "start" and must hold code 422 and a non-empty message after the "422 "
        // prefix.
        assertTrue(events.toString(), events.get(1).startsWith("422 ") && events.get(1).length() > 4);
        post("trip/upcomming", "rider-errors", "start", "0", "limit", "10");
        // The second post adds events 2 and 3, and an empty list must end in onEmpty rather than
        // onSuccess.
        assertEquals("empty", events.get(3));
    }

    @Test
    public void unauthorizedMarksTheSessionExpired() throws Exception {
        // Robolectric gives each test a fresh application, so no earlier expiry flag carries over.
        assertFalse(new Preferences(context).isSessionExpired());
        // An empty token still sends the header, as "Bearer ".
        post("trip/history", "", "start", "0", "limit", "10");
        assertTrue(events.get(1), events.get(1).startsWith("401 "));
        assertTrue(new Preferences(context).isSessionExpired());
    }

    private AddressLookupTask lookup() {
        AddressLookupTask task = new AddressLookupTask(context, 51.5074, -0.1278, 3);
        task.setListener(new AddressLookupTask.AddressCallback() {
            @Override public void onAddressFound(String address, String extra, int seats) { events.add(address + "|" + seats); }
            @Override public void onLookupFailed() { events.add("failed"); }
        });
        task.start();
        return task;
    }

    @Test
    public void reverseGeocodingHandsTheAddressOnAndACancelledLookupCallsNothing() throws Exception {
        lookup();
        await(() -> !events.isEmpty());
        // The seat count 3 given to the task must come back unchanged in the callback.
        assertTrue(events.toString(), events.get(0).contains("Central Station") && events.get(0).endsWith("|3"));
        events.clear();
        AddressLookupTask task = lookup();
        task.cancel(true);
        // Waits for the task status rather than for an event, since a cancelled lookup should add
        // none; AsyncTask runs onCancelled instead of onPostExecute after cancel.
        await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(List.of(), events);
    }
}
