package com.telteren.bookingnormal.ui.activities;

import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

/**
 * Subclass that only fixes the type argument ArrayList<PickLocation.Location>; it adds no
 * behaviour.
 */
class LocationListToken extends c.d.c.c.a_2<ArrayList<PickLocation.Location>> {
    final EditLocationActivity activity;

    LocationListToken(EditLocationActivity activity) {
        this.activity = activity;
    }
}
