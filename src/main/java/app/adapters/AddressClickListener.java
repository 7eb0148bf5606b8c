/*
 * Click listener for one address suggestion row. It holds its adapter and the row's prediction,
 * both fixed at construction, and passes that prediction to the adapter's onAddressSelected on
 * each tap.
 */
package app.adapters;

import android.view.View;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

/** A suggestion row's click: hands its prediction to the adapter. */
class AddressClickListener implements View.OnClickListener {
    final AddressSuggestionAdapter adapter;
    final AutocompletePrediction prediction;

    AddressClickListener(AddressSuggestionAdapter adapter, AutocompletePrediction prediction) {
        this.adapter = adapter;
        this.prediction = prediction;
    }

    public void onClick(View view) {
        adapter.onAddressSelected(prediction);
    }
}
