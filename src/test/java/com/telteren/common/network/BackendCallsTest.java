package com.telteren.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telteren.common.location.AddressLookupTask;
import com.telteren.core.utils.Preferences;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;

/** ApiRequest and AddressLookupTask against a small server on the backend setting's port. */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {
    private static HttpServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(ApiConstants.BASE_URL).getPort()), 0);
        server.createContext("/api/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(5);
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getQuery();
            JSONObject echo = new JSONObject();
            int code = 200;
            try {
                if (path.equals("echo")) {
                    echo.put("auth", exchange.getRequestHeaders().getFirst("Authorization")).put("form", form);
                } else if (path.equals("geocode/reverse")) {
                    echo.put("address", "Stop at " + query);
                } else {
                    code = path.equals("expired") ? 401 : path.equals("broken") ? 500 : 200;
                    echo.put("success", !path.equals("refused")).put("message", "no " + path);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            byte[] body = (path.equals("empty") ? "[]" : echo.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void post(String endpoint, HashMap<String, String> params, HashMap<String, String> headers) throws Exception {
        ApiRequest request = new ApiRequest(context, endpoint);
        request.setCallback(new ApiCallback() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onSuccess(int code, JSONObject response) { events.add(code + " " + response); }
            @Override public void onFailure(int code, String message) { events.add(code + " " + message); }
            @Override public void onEmpty() { events.add("empty"); }
        });
        request.setHeaders(headers);
        int before = events.size();
        request.execute(params);
        await(() -> events.size() > before + 1);
    }

    @Test
    public void requestCarriesFormAndTokenAndHandsOnTheJsonRoot() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("promocode", "SAVE 10");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer abc");
        post("echo", params, headers);
        assertEquals(List.of("start", "200 {\"auth\":\"Bearer abc\",\"form\":\"promocode=SAVE%2010\"}"), events);
    }

    @Test
    public void errorsReachOnFailureWithTheServersMessageAndEmptyListsOnEmpty() throws Exception {
        post("broken", new HashMap<>(), new HashMap<>());
        post("refused", new HashMap<>(), new HashMap<>());
        post("empty", new HashMap<>(), new HashMap<>());
        assertEquals(List.of("start", "500 no broken", "start", "200 no refused", "start", "empty"), events);
    }

    @Test
    public void unauthorizedMarksTheSessionExpired() throws Exception {
        assertFalse(new Preferences(context).isSessionExpired());
        post("expired", new HashMap<>(), new HashMap<>());
        assertEquals(List.of("start", "401 no expired"), events);
        assertTrue(new Preferences(context).isSessionExpired());
    }

    private AddressLookupTask lookup() {
        AddressLookupTask task = new AddressLookupTask(context, 12.5, 77.25, 3);
        task.setListener(new AddressLookupTask.FareSelectionCallback() {
            @Override public void onAddressFound(String address, String extra, int seats) { events.add(address + "|" + extra + "|" + seats); }
            @Override public void onLookupFailed() { events.add("failed"); }
        });
        task.start();
        return task;
    }

    @Test
    public void reverseGeocodingHandsTheAddressOnAndACancelledLookupCallsNothing() throws Exception {
        lookup();
        await(() -> !events.isEmpty());
        assertEquals(List.of("Stop at latitude=12.5&longitude=77.25||3"), events);
        events.clear();
        AddressLookupTask task = lookup();
        task.cancel(true);
        await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(List.of(), events);
    }
}
