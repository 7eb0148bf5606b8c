/*
 * Lists past rides with the vehicle, the request time and a map image, and adds the fare and
 * payment mode only for status 8. The adapter holds the caller's rides list, which addRides
 * extends in place. RideHistoryClickListener reads the same list by position to open trip details.
 * The currency symbol comes from the driver's company when there is one, and from the stored
 * preference otherwise.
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
import app.ui.binding.RawHistoryBinding;
import com.bumptech.glide.Glide;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;
import com.telteren.core.utils.CurrencyUtils;
import com.telteren.core.utils.DateUtils;
import com.telteren.core.utils.ImageUtils;
import com.telteren.core.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

public class RideHistoryAdapter extends RecyclerView.Adapter<RideHistoryAdapter.RideHistoryViewHolder> {

    Context context;
    /**
     * Package-private so RideHistoryClickListener can fetch the tapped ride by position.
     */
    ArrayList<History> rides;
    private Preferences prefs;

    public RideHistoryAdapter(Context context, ArrayList<History> rides) {
        this.context = context;
        this.rides = rides;
        prefs = new Preferences(this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull RideHistoryViewHolder holder, int position) {

        final History model = rides.get(position);

        // A ride with no vehicle shows an empty name instead of failing on the null.
        holder.binding.tvVehicleName.setText(model.getVehicle() == null ? "" : model.getVehicle().getManufacturer() + " " + model.getVehicle().getModel_name());

        holder.binding.tvRequestTime.setText(DateUtils.formatSeconds(model.getRide().getRequestTime(), "h:mm a, dd MMM yyyy"));

        // Status 8 shows the payment mode and the fare and hides the status label; every other
        // status shows the label and hides the payment and cancelled texts.
        if (model.getRide().getStatus() == 8) {
            double amount = model.getRide().getFare().getTotalFare();
            String currency = prefs.getString("company_currency_symbol", "$");
            History.Driver.Company company = model.getDriver().getCompany();
            // The company's symbol takes precedence over the stored preference, which defaults to
            // $.
            if (company != null) {
                currency = company.getCurrencySymbol();
            }
            holder.binding.tvRideStatus.setVisibility(View.GONE);
            holder.binding.tvPaymentMode.setVisibility(View.VISIBLE);
            // Payment mode 1 shows the localized cash string; any other mode shows the payment
            // text stored on the ride.
            holder.binding.tvPaymentMode.setText(model.getRide().getPaymentMode() == 1 ? context.getString(R.string.cash) : model.getRide().getPayment());
            holder.binding.tvFare.setText(CurrencyUtils.format(prefs.getBoolean("is_rounded_fare", false), amount, currency));
        } else {
            holder.binding.tvRideStatus.setVisibility(View.VISIBLE);
            holder.binding.tvCancelled.setVisibility(View.GONE);
            holder.binding.tvPaymentMode.setVisibility(View.GONE);
            // The fare is cleared so a recycled row that last showed a status-8 ride does not keep
            // its amount.
            holder.binding.tvFare.setText("");
        }

        // The map is reloaded on every bind, so a recycled row shows this ride's image.
        ImageUtils.loadMapImage(Glide.with(context), model.getRide().getLocation().getImage(), holder.binding.ivMap);
    }

    public void addRides(List<History> rides) {
        int initialSize = this.rides.size();
        // Append, then announce from the old size: with 20 rides and 10 new ones, positions 20 to
        // 29 are inserted.
        this.rides.addAll(rides);
        notifyItemRangeInserted(initialSize, rides.size());
    }

    @Override
    public int getItemCount() {
        return rides.size();
    }

    @NonNull
    @Override
    public RideHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RawHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.raw_history, parent, false);
        return new RideHistoryViewHolder(binding);
    }

    class RideHistoryViewHolder extends RecyclerView.ViewHolder {
        RawHistoryBinding binding;

        RideHistoryViewHolder(@NonNull RawHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new RideHistoryClickListener(this, RideHistoryAdapter.this));
        }
    }
}
