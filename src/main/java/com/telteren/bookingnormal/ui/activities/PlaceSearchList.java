/*
 * Joins PlaceSearchHelper to AddressSuggestionAdapter. search runs a query near a point, and each
 * answer of predictions replaces the rows. A tapped row's full text is kept in picked and sent to
 * fetchPlace. When the helper reports that place's point, onLocationResolved hands the point and
 * that text to the subclass.
 */
package com.telteren.bookingnormal.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import java.util.ArrayList;

import app.adapters.AddressSuggestionAdapter;
import geo.places.PlaceSearchHelper;

/**
 * The place search's predictions as a list to pick from: a picked row is resolved to its point,
 * which onPlaceResolved hands on with the row's full text.
 */
abstract class PlaceSearchList extends AddressSuggestionAdapter implements PlaceSearchHelper.Callback {
    private final PlaceSearchHelper placeSearchHelper;
    /**
     * Set on each tap and read back when the helper reports the resolved point.
     */
    private String picked;

    PlaceSearchList(AppCompatActivity activity) {
        super(new ArrayList<>(), activity);
        placeSearchHelper = new PlaceSearchHelper(activity, this);
    }

    abstract void onPlaceResolved(String address, double latitude, double longitude);

    void search(String text, LatLng near) {
        placeSearchHelper.search(text, near);
    }

    @Override
    protected void onAddressSelected(AutocompletePrediction prediction) {
        // getFullText(null) gives the row's text without any highlight styling; the same text is
        // used both to fetch the place and as the address.
        picked = prediction.getFullText(null).toString();
        placeSearchHelper.fetchPlace(picked);
    }

    @Override
    public void onSearchStarted() {
    }

    @Override
    public void onPredictionsReceived(FindAutocompletePredictionsResponse response) {
        // Clearing first keeps rows from an older query from mixing with the new answer.
        clear();
        addPredictions(response.getAutocompletePredictions());
    }

    @Override
    public void onSearchFinished() {
    }

    @Override
    public void onLocationResolved(double latitude, double longitude) {
        onPlaceResolved(picked, latitude, longitude);
    }
}
