/*
 * Stand-in for the Google Places SDK's PlacesClient (a server): asks the stand-in backend, at the
 * system property backend.url (default http://127.0.0.1:8089/api/), with
 *   GET places/autocomplete?input=&latitude=&longitude= -> {"predictions":[{place_id, primary_text, secondary_text, full_text}]}
 *   GET places/details?place_id=                       -> {place_id, name, address, latitude, longitude}
 * The Task completes off the main thread; its listeners run on the main thread. A failed call
 * fails the Task with an ApiException.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The SDK's PlacesClient is an interface; here it is a concrete class that can be built directly.
 */
public final class PlacesClient {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private interface Parser<T> {
        T parse(JSONObject json) throws JSONException;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        HttpUrl.Builder url = url("places/autocomplete").addQueryParameter("input", request.query);
        LatLng near = request.near();
        if (near != null) {
            url.addQueryParameter("latitude", String.valueOf(near.latitude)).addQueryParameter("longitude", String.valueOf(near.longitude));
        }
        return get(url.build(), json -> {
            JSONArray items = json.getJSONArray("predictions");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject p = items.getJSONObject(i);
                // Each prediction keeps the query and finds its match by text search; the SDK gets
                // the matched ranges from the server instead.
                predictions.add(new AutocompletePrediction(p.getString("place_id"), p.getString("primary_text"),
                        p.optString("secondary_text"), p.getString("full_text"), request.query));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    /**
     * All four fields are read from the reply whatever was asked, and the list only masks the
     * result; the SDK fetches just the listed fields.
     */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return get(url("places/details").addQueryParameter("place_id", request.getPlaceId()).build(),
                json -> new FetchPlaceResponse(new Place(request.getPlaceFields(), json.getString("place_id"),
                        json.getString("name"), json.getString("address"),
                        new LatLng(json.getDouble("latitude"), json.getDouble("longitude")))));
    }

    private static HttpUrl.Builder url(String path) {
        return HttpUrl.get(System.getProperty("backend.url", "http://127.0.0.1:8089/api/")).newBuilder(path);
    }

    private static <T> Task<T> get(HttpUrl url, Parser<T> parser) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        HTTP.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.toString())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new JSONException("HTTP " + r.code());
                    result.setResult(parser.parse(new JSONObject(r.body().string())));
                } catch (JSONException e) {
                    result.setException(new ApiException(new Status(CommonStatusCodes.ERROR, e.getMessage())));
                }
            }
        });
        return result.getTask();
    }
}
