package app.address.select;

import android.text.TextUtils;
import android.widget.EditText;

import app.adapters.SelectablePlaceAdapter;

import com.telteren.bookingnormal.ui.models.MapBoxPlacesAPIModel;

import java.util.ArrayList;

/**
 * Writes a picked place into the pickup or drop fields, whichever has focus.
 */
class MapBoxPlaceSelectAdapter extends SelectablePlaceAdapter {
    final SelectAddressView fragment;

    MapBoxPlaceSelectAdapter(SelectAddressView selectAddressView, ArrayList arrayList) {
        super(arrayList);
        this.fragment = selectAddressView;
    }

    @Override
    protected void onFeatureSelected(int selectIndex, MapBoxPlacesAPIModel.Feature selectedPlace) {
        EditText focusedEditText;
        if (fragment.isSourceFocused) {
            fragment.pickupChosen = true;
            fragment.pickupName = selectedPlace.getPlaceName();
            fragment.binding.etPickup.setText(fragment.pickupName);
            // GeoJSON coordinates are ordered longitude first, then latitude.
            fragment.pickupLng = selectedPlace.getGeometry().getCoordinates().get(0);
            fragment.pickupLat = selectedPlace.getGeometry().getCoordinates().get(1);
            // After a pickup, focus moves to the drop field only if no drop name exists yet.
            focusedEditText = (TextUtils.isEmpty(fragment.destName))
                    ? fragment.binding.etDrop : null;
        } else {
            fragment.destChosen = true;
            fragment.destName = selectedPlace.getPlaceName();
            fragment.binding.etDrop.setText(fragment.destName);
            fragment.destLng = selectedPlace.getGeometry().getCoordinates().get(0);
            fragment.destLat = selectedPlace.getGeometry().getCoordinates().get(1);
            // This checks the pickup field's visible text, not pickupName.
            focusedEditText = (TextUtils
                    .isEmpty(fragment.binding.etPickup.getText().toString().trim()))
                    ? fragment.binding.etPickup : null;
        }
        // Clearing the adapter empties the result list for the next field. Once both ends are
        // filled, selection finishes.
        if (focusedEditText != null) {
            focusedEditText.requestFocus();
            fragment.binding.searchLayout.rvPlaces.setAdapter(null);
        } else {
            fragment.finishSelection();
        }
    }
}
