/*
 * Binds shuttle bookings into a row that shows the service type, number plate, seat count, start
 * time and a cancel control. The adapter creates its own list, which addHistories fills and clear
 * empties. Each bind formats the start time twice from the same value. One copy goes into the
 * starts-from sentence, and the other is split into the clock digits and the AM or PM marker.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import app.ui.binding.RideCardBaseBinding;
import com.bumptech.glide.Glide;

import com.telteren.bookingnormal.ui.models.ShuttleHistoryAPIModel.History;
import com.telteren.core.utils.DateUtils;
import com.telteren.core.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists shuttle rides in the shared ride-card layout; subclasses supply onHistorySelected.
 * They also supply onCancelSelected, which the cancel control of a booking still to come calls.
 */
public abstract class ShuttleHistoryAdapter extends RecyclerView.Adapter<ShuttleHistoryAdapter.ShuttleHistoryViewHolder> {

    private Context context;
    /**
     * Package-private; it starts empty and grows through addHistories.
     */
    List<History> histories;

    protected ShuttleHistoryAdapter(Context context) {
        this.context = context;
        histories = new ArrayList<>();
    }

    @NonNull
    @Override
    public ShuttleHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RideCardBaseBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.raw_item_shuttle_upcoming, parent, false);
        return new ShuttleHistoryViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShuttleHistoryViewHolder holder, int position) {

        final History history = histories.get(position);
        holder.binding.tvServiceType.setText(history.getVehicle().getType());
        holder.binding.tvNumberPlate.setText(history.getVehicle().getNumberPlate());
        // String.valueOf is needed because setText with an int would be read as a string resource
        // id.
        holder.binding.tvSeats.setText(String.valueOf(history.getNoOfSeat()));
        holder.binding.tvRideStartsFrom.setText(context.getString(R.string.starts_from_origin_at_,
                DateUtils.formatSeconds(history.getStartTime().intValue(), "h:mm aa")));

        // Same format as the sentence above, kept as a separate string so it can be split across
        // two views.
        String time = DateUtils.formatSeconds(history.getStartTime().intValue(), "h:mm aa");


        if (!TextUtils.isEmpty(time)) {
            // Splits on the space in h:mm aa, so 9:05 PM becomes 9:05 and PM; the length check
            // leaves the AM/PM view untouched when there is no space.
            String[] timeSplit = time.split(" ");
            holder.binding.tvNextRideTime.setText(timeSplit[0]);
            if (timeSplit.length > 1) {
                holder.binding.tvTimeAMPM.setText(timeSplit[1]);
            }
        }

        ImageUtils.loadMapImage(Glide.with(context), "", holder.binding.ivMap);

        // Only a booking still to come (status 0) can be cancelled from its row.
        View cancel = holder.binding.getRoot().findViewById(R.id.tvCancelBooking);
        cancel.setVisibility(history.getStatus() == 0 ? View.VISIBLE : View.GONE);
        // The listener is set on every bind so it captures this row's history; a recycled row
        // would otherwise cancel the booking it showed before.
        cancel.setOnClickListener(v -> onCancelSelected(history));
    }

    public abstract void onHistorySelected(History history);

    /** The rider asks to cancel the booking of the row. */
    public abstract void onCancelSelected(History history);

    public void clear() {
        // Empties the list and rebinds all rows, so a later addHistories fills the list again from
        // position 0.
        histories.clear();
        notifyDataSetChanged();
    }

    public void addHistories(List<History> histories) {
        int initialSize = this.histories.size();
        // The parameter shadows the field, so this. selects the adapter's list, while the
        // announced count uses the parameter's size.
        this.histories.addAll(histories);
        notifyItemRangeInserted(initialSize, histories.size());
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    class ShuttleHistoryViewHolder extends RecyclerView.ViewHolder {
        private RideCardBaseBinding binding;

        ShuttleHistoryViewHolder(@NonNull RideCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new ShuttleHistoryClickListener(this, ShuttleHistoryAdapter.this));
        }

    }
}
