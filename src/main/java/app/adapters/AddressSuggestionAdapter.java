/*
 * Shows Places autocomplete predictions as rows of primary and full text, kept in a list the
 * caller passes in and the adapter changes in place. addPredictions appends and announces only the
 * new range, while clear empties the list and rebinds everything. Each bind attaches an
 * AddressClickListener built with this adapter and that row's prediction. Subclasses receive a
 * chosen address through onAddressSelected.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import app.ui.binding.RawItemAddressBinding;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

public abstract class AddressSuggestionAdapter extends RecyclerView.Adapter<AddressSuggestionAdapter.AddressViewHolder> {

    /**
     * The caller's list is stored by reference, so clear and addPredictions also change the list
     * the caller holds.
     */
    private ArrayList<AutocompletePrediction> predictions;
    private AppCompatActivity activity;

    protected AddressSuggestionAdapter(ArrayList<AutocompletePrediction> predictions, AppCompatActivity activity) {
        this.predictions = predictions;
        this.activity = activity;
    }

    public void clear() {
        this.predictions.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, final int position) {
        AutocompletePrediction address = predictions.get(position);
        // A null style argument asks getPrimaryText and getFullText for plain text with no
        // character style on the matched parts.
        holder.binding.tvPrimaryText.setText(address.getPrimaryText(null).toString());
        holder.binding.tvFullText.setText(address.getFullText(null).toString());
        // This replaces the AddressHolderClickListener set in the holder's constructor, so a tap
        // on a bound row goes to the listener that carries this row's prediction.
        holder.binding.getRoot().setOnClickListener(new AddressClickListener(this, address));
    }

    protected abstract void onAddressSelected(AutocompletePrediction address);

    public void addPredictions(List<AutocompletePrediction> predictions) {
        // Read the old size before appending: with 3 rows and 2 new predictions, rows 3 and 4 are
        // announced as inserted.
        int initialSize = this.predictions.size();
        this.predictions.addAll(predictions);
        notifyItemRangeInserted(initialSize, predictions.size());
    }

    @Override
    public int getItemCount() {
        return predictions.size();
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RawItemAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.raw_item_address, parent, false);
        return new AddressViewHolder(binding);
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        RawItemAddressBinding binding;

        AddressViewHolder(@NonNull RawItemAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder gets this listener once, and every later bind overrides it with the
            // row's own listener.
            binding.getRoot().setOnClickListener(new AddressHolderClickListener(this, AddressSuggestionAdapter.this));
        }
    }
}
