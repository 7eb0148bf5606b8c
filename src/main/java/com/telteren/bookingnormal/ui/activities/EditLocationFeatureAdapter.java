/*
 * Turns a tapped search result from the places list into the edit-location activity's current
 * address and coordinates, then asks the activity to refresh its selected location.
 */
package com.telteren.bookingnormal.ui.activities;

import com.telteren.bookingnormal.ui.models.MapBoxPlacesAPIModel;

import java.util.ArrayList;

import app.adapters.SelectablePlaceAdapter;

class EditLocationFeatureAdapter extends SelectablePlaceAdapter {
    final EditLocationActivity activity;

    EditLocationFeatureAdapter(EditLocationActivity activity, ArrayList<MapBoxPlacesAPIModel.Feature> features) {
        super(features);
        this.activity = activity;
    }

    @Override
    protected void onFeatureSelected(int position, MapBoxPlacesAPIModel.Feature feature) {
        activity.address = feature.getPlaceName();
        // Geometry coordinates come in GeoJSON order, so index 0 holds longitude and index 1 holds
        // latitude.
        activity.longitude = feature.getGeometry().getCoordinates().get(0);
        activity.latitude = feature.getGeometry().getCoordinates().get(1);
        activity.updateSelectedLocation();
    }
}
