package app.ride.network.api.callback;

import org.json.JSONObject;

/**
 * Hears one {@link app.ride.network.api.ApiRequest}: onStart before it is sent, then onSuccess with
 * the JSON root, onFailure with the server's message, or onEmpty when the answer holds no data.
 */
public interface ApiCallback {
    void onSuccess(int statusCode, JSONObject response);

    void onFailure(int statusCode, String message);

    default void onStart() {
    }

    default void onEmpty() {
    }
}
