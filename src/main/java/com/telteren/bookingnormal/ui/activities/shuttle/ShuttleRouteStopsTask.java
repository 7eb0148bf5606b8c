/*
 * Sends an API request with the given context and hands a successful JSON response to the route
 * stops activity's onRouteStopsLoaded. Failures are ignored, so the activity gets no callback when
 * the request fails.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.annotation.SuppressLint;
import android.content.Context;

import com.telteren.core.utils.ApiRequestTask;

import org.json.JSONObject;

class ShuttleRouteStopsTask extends ApiRequestTask {

    final ShuttleRouteStopsActivity activity;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onFailure(int code, String message)
    {
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    protected void onSuccess(int code, JSONObject jsonObject) {
        // The code argument is not checked, so every response the base task reports as a success
        // reaches the activity.
        activity.onRouteStopsLoaded(jsonObject);
    }

    /**
     * Get route stops task class instance
     *
     * @param activity   Route stops activity
     * @param context    Context
     */
    ShuttleRouteStopsTask(ShuttleRouteStopsActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
    }
}
