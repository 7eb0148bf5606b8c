/*
 * Lists outstation trips from a history list the caller passes in. Each row shows the vehicle
 * name, the request time, a fare for status 8 and a map image. The fare uses the driver's company
 * currency symbol when the driver has a company, and the stored currency preference otherwise.
 * Taps go through OutstationTripClickListener, which reads the context and trips fields directly.
 * addTrips appends a page of trips and announces only the new rows.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import app.ui.binding.RawYourTripsOutstationBinding;
import com.bumptech.glide.Glide;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;
import com.telteren.core.utils.CurrencyUtils;
import com.telteren.core.utils.DateUtils;
import com.telteren.core.utils.ImageUtils;
import com.telteren.core.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

public class OutstationTripsAdapter extends RecyclerView.Adapter<OutstationTripsAdapter.OutstationTripViewHolder> {

    Context context;
    /**
     * Package-private because OutstationTripClickListener looks up the tapped trip here; the
     * caller's list is used and grown in place.
     */
    ArrayList<History> trips;
    private Preferences prefs;

    public OutstationTripsAdapter(Context context, ArrayList<History> trips) {
        this.context = context;
        this.trips = trips;
        prefs = new Preferences(this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull OutstationTripViewHolder holder, int position) {

        final History model = trips.get(position);

        // A trip with no vehicle shows an empty name instead of failing on the null.
        holder.binding.tvVehicleName.setText(model.getVehicle() == null ? "" : model.getVehicle().getManufacturer() + " " + model.getVehicle().getModel_name());

        // The pattern h:mm a, dd MMM yyyy gives 12-hour time with AM or PM, then the day, the
        // abbreviated month and the year.
        holder.binding.tvRequestTime.setText(DateUtils.formatSeconds(model.getRide().getRequestTime(), "h:mm a, dd MMM yyyy"));

        // Status 8 hides the status label and shows the total fare; any other status shows the
        // label instead.
        if (model.getRide().getStatus() == 8) {
            holder.binding.tvRideStatus.setVisibility(View.GONE);
            String currency = prefs.getString("company_currency_symbol", "$");
            History.Driver.Company company = model.getDriver().getCompany();
            // The company's symbol takes precedence; the stored preference, which defaults to $,
            // is used only when the driver has no company.
            if (company != null) {
                currency = company.getCurrencySymbol();
            }
            double amount = model.getRide().getFare().getTotalFare();
            holder.binding.tvFare.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), amount, currency));
        } else {
            holder.binding.tvRideStatus.setVisibility(View.VISIBLE);
            holder.binding.tvPaymentMode.setVisibility(View.GONE);
        }

        // The map is loaded on every bind, so a recycled row does not keep the previous trip's
        // map.
        ImageUtils.loadMapImage(Glide.with(context), model.getRide().getLocation().getImage(), holder.binding.ivMap);
    }

    public void addTrips(List<History> trips) {
        // The old size is the first inserted position: 10 trips plus a page of 5 announces
        // positions 10 to 14.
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
    public OutstationTripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RawYourTripsOutstationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.raw_your_trips_outstation, parent, false);
        return new OutstationTripViewHolder(binding);
    }

    class OutstationTripViewHolder extends RecyclerView.ViewHolder {
        RawYourTripsOutstationBinding binding;

        OutstationTripViewHolder(@NonNull RawYourTripsOutstationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new OutstationTripClickListener(this, OutstationTripsAdapter.this));
        }
    }
}
