/*
 * Turns the passed booking into string parameters and posts them to endpoint() with an
 * Authorization header. The status text follows the request's start, success and failure. layout()
 * and endpoint() are hooks that onCreate and requestRide read, and the three-argument start lets
 * another screen reuse the same extra key.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.common.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

import app.ride.network.api.ApiRequest;
import app.ride.network.api.callback.ApiCallback;

/**
 * Sends the booking it was given and shows that a ride is being looked for; a refused booking
 * shows the server's message.
 */
public class FindingYourRidesActivity extends BaseActivity {
    public static void start(Activity activity, RideRequestModel model) {
        start(activity, model, FindingYourRidesActivity.class);
    }

    /**
     * The screen class is a parameter, so a subclass starts itself with the same
     * "rideRequestModel" extra.
     */
    protected static void start(Activity activity, RideRequestModel model, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen).putExtra("rideRequestModel", model));
    }

    protected int layout() {
        return R.layout.activity_finding_your_rides;
    }

    protected String endpoint() {
        return "trip/request";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, layout());
        setTitle(R.string.finding_your_ride);
        // The model comes back through Serializable.
        requestRide((RideRequestModel) getIntent().getSerializableExtra("rideRequestModel"));
    }

    /** The booking's fields, as the request sends them. */
    static HashMap<String, String> requestParams(RideRequestModel model) {
        HashMap<String, String> params = new HashMap<>();
        try {
            // Gson serialises the model, and each top-level value becomes a string. A double 12.5
            // gives "12.5", and a nested object gives its JSON text. Gson skips null fields by
            // default.
            JSONObject fields = new JSONObject(new Gson().toJson(model));
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, fields.getString(key));
            }
        } catch (JSONException e) {
            // A parse failure returns whatever keys were copied before it.
            e.printStackTrace();
        }
        return params;
    }

    private void requestRide(RideRequestModel model) {
        HashMap<String, String> params = requestParams(model);
        HashMap<String, String> headers = new HashMap<>();
        // Joined as type, space, token, so "Bearer" and "abc" give "Bearer abc". Missing values
        // leave just " ".
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        TextView status = findViewById(R.id.tvStatus);
        ApiRequest request = new ApiRequest(this, endpoint());
        request.setHeaders(headers);
        request.setCallback(new ApiCallback() {
            @Override
            public void onStart() {
                status.setText(R.string.finding_your_ride);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                // Success only changes the text; the screen stays open.
                status.setText(R.string.looking_for_ride);
            }

            @Override
            public void onFailure(int code, String message) {
                // Shows the server's message in place of the status.
                status.setText(message);
            }
        });
        request.execute(params);
    }
}
