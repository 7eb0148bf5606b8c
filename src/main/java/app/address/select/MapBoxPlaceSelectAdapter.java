/*
 * Handles a tap on a MapBox place result by storing its name and coordinates as the pickup or
 * destination, chosen by field focus, and writing the name into that field. If the other end of
 * the trip is still empty, focus moves there and the result list is cleared. Otherwise
 * SelectAddressView finishes the selection.
 */
package app.address.select;

import android.text.TextUtils;
import android.widget.EditText;

import app.adapters.SelectablePlaceAdapter;

import com.telteren.bookingnormal.ui.models.MapBoxPlacesAPIModel;

import java.util.ArrayList;

class MapBoxPlaceSelectAdapter extends SelectablePlaceAdapter {
    final SelectAddressView addressView;

    MapBoxPlaceSelectAdapter(SelectAddressView selectAddressView, ArrayList arrayList) {
        super(arrayList);
        this.addressView = selectAddressView;
    }

    @Override
    protected void onFeatureSelected(int selectIndex, MapBoxPlacesAPIModel.Feature selectedPlace) {
        EditText focusedEditText;
        if (addressView.isSourceFocused) {
            addressView.pickupChosen = true;
            addressView.pickupName = selectedPlace.getPlaceName();
            addressView.binding.etPickup.setText(addressView.pickupName);
            // MapBox feature geometry lists longitude before latitude.
            addressView.pickupLng = selectedPlace.getGeometry().getCoordinates().get(0);
            addressView.pickupLat = selectedPlace.getGeometry().getCoordinates().get(1);
            focusedEditText = (TextUtils.isEmpty(addressView.destName))
                    ? addressView.binding.etDrop : null;
        } else {
            addressView.destChosen = true;
            addressView.destName = selectedPlace.getPlaceName();
            addressView.binding.etDrop.setText(addressView.destName);
            addressView.destLng = selectedPlace.getGeometry().getCoordinates().get(0);
            addressView.destLat = selectedPlace.getGeometry().getCoordinates().get(1);
            // This checks the trimmed pickup text rather than pickupName, so a pickup that was
            // typed but never picked from the list still counts as filled.
            focusedEditText = (TextUtils
                    .isEmpty(addressView.binding.etPickup.getText().toString().trim()))
                    ? addressView.binding.etPickup : null;
        }
        // For example, picking a drop-off while the pickup field holds only spaces moves focus to
        // pickup and empties the list instead of finishing.
        if (focusedEditText != null) {
            focusedEditText.requestFocus();
            addressView.binding.searchLayout.rvPlaces.setAdapter(null);
        } else {
            addressView.finishSelection();
        }
    }
}
