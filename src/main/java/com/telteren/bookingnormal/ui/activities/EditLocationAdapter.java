/*
 * Wraps the shared place list adapter around the given places and keeps a reference to the
 * edit-location activity that created it.
 */
package com.telteren.bookingnormal.ui.activities;

import java.util.ArrayList;

import app.adapters.PlaceListAdapter;

class EditLocationAdapter extends PlaceListAdapter {
    final EditLocationActivity activity;

    EditLocationAdapter(EditLocationActivity activity, ArrayList places) {
        super(places);
        this.activity = activity;
    }
}
