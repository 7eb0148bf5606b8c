package app.address.select;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.AddressSuggestionAdapter;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;

/**
 * Stores the pickup or drop choice from an autocomplete prediction.
 */
class GooglePlaceSelectAdapter extends AddressSuggestionAdapter {
    final SelectAddressView fragment;

    GooglePlaceSelectAdapter(SelectAddressView selectAddressView, ArrayList<AutocompletePrediction> arrayList, AppCompatActivity activity) {
        super(arrayList, activity);
        this.fragment = selectAddressView;
    }

    @Override
    protected void onAddressSelected(AutocompletePrediction place) {
        EditText return_editText;
        if (fragment.isSourceFocused) {
            fragment.pickupChosen = true;
            // The stored name is the full text, but the field shows only the primary text.
            // Coordinates are not set here.
            fragment.pickupName = place.getFullText(null).toString();
            return_editText = fragment.binding.etPickup;
        } else {
            fragment.destChosen = true;
            fragment.destName = place.getFullText(null).toString();
            return_editText = fragment.binding.etDrop;
        }
        return_editText.setText(place.getPrimaryText(null).toString());
        fragment.placesHelper.fetchPlace(place.getFullText(null).toString());
    }
}
