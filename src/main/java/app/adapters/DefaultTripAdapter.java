/*
 * Shows trip history rows, one per History, using a data-bound row layout and loading each trip's
 * map picture through Glide. Fare display reads stored settings for rounding and for a fallback
 * currency symbol. addTrips appends a later page to the same list and notifies only the new range.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;
import com.telteren.core.utils.CurrencyUtils;
import com.telteren.core.utils.DateUtils;
import com.telteren.core.utils.ImageUtils;
import com.telteren.core.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.RawHistoryBinding;

/** Trips: vehicle, pickup time, fare of a finished ride or the word of a cancelled one; a row opens its details. */
public class DefaultTripAdapter extends RecyclerView.Adapter<DefaultTripAdapter.DefaultTripViewHolder> {
    Context context;
    ArrayList<History> trips;
    private Preferences prefs;

    public DefaultTripAdapter(Context context, ArrayList<History> trips) {
        this.context = context;
        this.trips = trips;
        // Kept for the fallback currency symbol and the fare rounding flag, which are read at each
        // bind.
        prefs = new Preferences(context);
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultTripViewHolder holder, int position) {
        History model = trips.get(position);
        // With no vehicle the name is blank; otherwise the manufacturer and model name are joined
        // by one space.
        holder.binding.tvVehicleName.setText(model.getVehicle() == null ? "" : model.getVehicle().getManufacturer() + " " + model.getVehicle().getModel_name());
        holder.binding.tvRequestTime.setText(DateUtils.formatSeconds(model.getRide().getRequestTime(), "h:mm a, dd MMM yyyy"));
        // Status 8 marks a finished ride. Any other status leaves the fare text empty rather than
        // hiding the view.
        boolean finished = model.getRide().getStatus() == 8;
        // The driver's company symbol comes first. With no driver or no company, the stored symbol
        // is used, which defaults to "$".
        String currency = model.getDriver() != null && model.getDriver().getCompany() != null
                ? model.getDriver().getCompany().getCurrencySymbol() : prefs.getString("company_currency_symbol", "$");
        holder.binding.tvFare.setText(finished ? CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), model.getRide().getFare().getTotalFare(), currency) : "");
        // The status word ("Cancelled") shows for a cancelled trip (status 9) only.
        holder.binding.tvRideStatus.setVisibility(model.getRide().getStatus() == 9 ? View.VISIBLE : View.GONE);
        ImageUtils.loadMapImage(Glide.with(context), model.getRide().getLocation().getImage(), holder.binding.ivMap);
    }

    public void addTrips(List<History> trips) {
        // The size is taken before appending so the insert range starts at the first new row: with
        // 10 rows and 5 added, rows 10 to 14 are reported.
        int initialSize = this.trips.size();
        this.trips.addAll(trips);
        notifyItemRangeInserted(initialSize, trips.size());
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    @NonNull
    @Override
    public DefaultTripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RawHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.raw_history, parent, false);
        return new DefaultTripViewHolder(binding);
    }

    class DefaultTripViewHolder extends RecyclerView.ViewHolder {
        RawHistoryBinding binding;

        DefaultTripViewHolder(@NonNull RawHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener gets this holder and the adapter, so it can find the tapped row when
            // clicked.
            binding.getRoot().setOnClickListener(new DefaultTripClickListener(this, DefaultTripAdapter.this));
        }
    }
}
