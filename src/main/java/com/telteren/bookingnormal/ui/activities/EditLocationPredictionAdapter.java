/*
 * When the user picks an autocomplete suggestion, its full text becomes the activity's address.
 * The same text is also passed to the activity's geocode helper to look up the place.
 */
package com.telteren.bookingnormal.ui.activities;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;

import app.adapters.AddressSuggestionAdapter;

class EditLocationPredictionAdapter extends AddressSuggestionAdapter {
    final EditLocationActivity activity;

    EditLocationPredictionAdapter(EditLocationActivity activity, ArrayList<AutocompletePrediction> predictions, androidx.appcompat.app.AppCompatActivity host) {
        super(predictions, host);
        this.activity = activity;
    }

    @Override
    protected void onAddressSelected(AutocompletePrediction prediction) {
        // Passing null to getFullText returns the plain text with no highlight styling.
        activity.address = prediction.getFullText(null).toString();
        activity.geocodeHelper.fetchPlace(prediction.getFullText(null).toString());
    }
}
