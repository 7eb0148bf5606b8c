/*
 * Gson TypeToken subclass that captures ArrayList<PickLocation.Location> as a full generic type,
 * so Gson can rebuild that list despite erasure.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

class LocationListToken extends TypeToken<ArrayList<PickLocation.Location>> {
    final Activity activity;

    LocationListToken(Activity activity) {
        this.activity = activity;
    }
}
