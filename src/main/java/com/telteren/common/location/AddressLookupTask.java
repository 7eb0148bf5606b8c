/*
 * Callers build the task with a point and an optional seat count, set a listener, then call start.
 * start runs doInBackground on AsyncTask's shared thread pool. The background step returns a
 * two-element array holding the address and the extra, or null. onPostExecute turns that into
 * onAddressFound or onLookupFailed on the main thread.
 */
package com.telteren.common.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.telteren.common.network.ApiConstants;
import com.telteren.core.utils.Preferences;

import org.json.JSONObject;

import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reverse-geocodes a point off the main thread and hands its address to the listener on the main
 * thread. The device's Geocoder is asked first; when it knows nothing the backend's geocode/reverse
 * is asked. After cancel no callback fires.
 */
@SuppressWarnings("deprecation")
public class AddressLookupTask extends AsyncTask<Void, Void, String[]> {
    /**
     * Exactly one of the two methods is called for each finished task that has a listener.
     */
    public interface AddressCallback {
        /** The address lines joined, a locality or feature name, and the seats given to the task. */
        void onAddressFound(String address, String extra, int seats);

        void onLookupFailed();
    }

    /**
     * One OkHttpClient shared by every task, so all lookups reuse its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Context context;
    private final double latitude;
    private final double longitude;
    private final int seats;
    /**
     * May stay unset; a task that finishes without a listener drops its result.
     */
    private AddressCallback listener;

    public AddressLookupTask(Context context, double latitude, double longitude) {
        this(context, latitude, longitude, 0);
    }

    public AddressLookupTask(Context context, double latitude, double longitude, int seats) {
        // Holds the application context so a running lookup does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.latitude = latitude;
        this.longitude = longitude;
        this.seats = seats;
    }

    public void setListener(AddressCallback listener) {
        this.listener = listener;
    }

    /**
     * The thread pool lets lookups run in parallel instead of queuing behind other AsyncTasks on
     * the serial executor.
     */
    public void start() {
        executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    @Override
    protected String[] doInBackground(Void... voids) {
        try {
            // Asks for one result. If the geocoder throws, for example with no network, the catch
            // falls through to the backend.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder lines = new StringBuilder();
                // Address lines are joined with no separator. A maximum index of -1 leaves the
                // text empty, yet that empty string is still returned.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    lines.append(address.getAddressLine(i));
                }
                // Locality is preferred, then feature name, then an empty string, so the extra is
                // never null.
                String extra = address.getLocality() != null ? address.getLocality() : address.getFeatureName();
                return new String[]{lines.toString(), extra == null ? "" : extra};
            }
        } catch (Exception ignored) {
        }
        // Reached when the geocoder returns nothing or throws.
        return askBackend();
    }

    private String[] askBackend() {
        Preferences preferences = new Preferences(context);
        // The coordinates are sent as query parameters, which HttpUrl encodes.
        HttpUrl url = HttpUrl.get(ApiConstants.BASE_URL + "geocode/reverse").newBuilder()
                .addQueryParameter("latitude", String.valueOf(latitude))
                .addQueryParameter("longitude", String.valueOf(longitude)).build();
        // The header joins the stored token type and token with a space, the same form
        // ShowPickupStandActivity sends.
        Request request = new Request.Builder().url(url)
                .header("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", "")).build();
        // try-with-resources closes the response on every path; execute blocks, here on the task's
        // background thread.
        try (Response response = CLIENT.newCall(request).execute()) {
            // A failed status, a missing body or a missing address key each give an empty string,
            // which becomes null below. A body that is not JSON throws and also yields null.
            String address = response.isSuccessful() && response.body() != null
                    ? new JSONObject(response.body().string()).optString("address") : "";
            // The backend gives only an address, so the extra is returned empty.
            return address.isEmpty() ? null : new String[]{address, ""};
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String[] result) {
        // A missing listener drops the result without any callback.
        if (listener == null) {
            return;
        }
        if (result == null) {
            listener.onLookupFailed();
        } else {
            listener.onAddressFound(result[0], result[1], seats);
        }
    }
}
