/*
 * Adds a tap handler to each place row that passes the row's position and feature to the
 * subclass's onFeatureSelected.
 */
package app.adapters;

import androidx.annotation.NonNull;

import com.telteren.bookingnormal.ui.models.MapBoxPlacesAPIModel;

import java.util.ArrayList;

/** A place list whose rows can be picked; the subclass takes the picked place. */
public abstract class SelectablePlaceAdapter extends PlaceListAdapter {

    protected SelectablePlaceAdapter(ArrayList<MapBoxPlacesAPIModel.Feature> places) {
        super(places);
    }

    protected abstract void onFeatureSelected(int position, MapBoxPlacesAPIModel.Feature place);

    @Override
    public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set on every bind, so a recycled row's old listener is replaced. The position used is
        // the one at bind time.
        holder.itemView.setOnClickListener(v -> onFeatureSelected(position, places.get(position)));
    }
}
