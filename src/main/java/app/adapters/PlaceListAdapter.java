/*
 * Shows MapBox search results as rows of a data-bound address layout, each with the feature's
 * place name as its primary text. The list is held by reference, so changes to it appear only
 * after the adapter is notified.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.MapBoxPlacesAPIModel;

import java.util.ArrayList;

import app.ui.binding.RawItemAddressBinding;

/** The MapBox places found by the address search, one row per place with its full name. */
public class PlaceListAdapter extends RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder> {
    /**
     * Package-private so subclasses in this package can read the feature at a clicked position.
     */
    final ArrayList<MapBoxPlacesAPIModel.Feature> places;

    public PlaceListAdapter(ArrayList<MapBoxPlacesAPIModel.Feature> places) {
        this.places = places;
    }

    @NonNull
    @Override
    public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView adds the row itself.
        return new PlaceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.raw_item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position) {
        holder.binding.tvPrimaryText.setText(places.get(position).getPlaceName());
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public static class PlaceViewHolder extends RecyclerView.ViewHolder {
        final RawItemAddressBinding binding;

        PlaceViewHolder(RawItemAddressBinding binding) {
            super(binding.getRoot());
            // The binding is kept so each bind can reach the row's views without a lookup.
            this.binding = binding;
        }
    }
}
