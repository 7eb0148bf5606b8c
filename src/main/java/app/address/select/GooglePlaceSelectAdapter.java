/*
 * Handles a tap on a Google autocomplete prediction, storing it as the pickup or destination
 * depending on which field has focus. The full prediction text becomes the stored place name and
 * is passed to the places helper to fetch the place. The input field shows only the shorter
 * primary text.
 */
package app.address.select;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.AddressSuggestionAdapter;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;

class GooglePlaceSelectAdapter extends AddressSuggestionAdapter {
    final SelectAddressView addressView;

    GooglePlaceSelectAdapter(SelectAddressView selectAddressView, ArrayList<AutocompletePrediction> arrayList, AppCompatActivity activity) {
        super(arrayList, activity);
        this.addressView = selectAddressView;
    }

    @Override
    protected void onAddressSelected(AutocompletePrediction place) {
        EditText shownField;
        if (addressView.isSourceFocused) {
            addressView.pickupChosen = true;
            // Passing null as the character style returns the text without match highlighting.
            addressView.pickupName = place.getFullText(null).toString();
            shownField = addressView.binding.etPickup;
        } else {
            addressView.destChosen = true;
            addressView.destName = place.getFullText(null).toString();
            shownField = addressView.binding.etDrop;
        }
        shownField.setText(place.getPrimaryText(null).toString());
        addressView.placesHelper.fetchPlace(place.getFullText(null).toString());
    }
}
