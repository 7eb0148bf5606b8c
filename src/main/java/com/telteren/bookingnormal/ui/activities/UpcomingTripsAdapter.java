/*
 * Binds a caller-owned list of History entries to raw_upcoming_trips rows. Each row's edit and
 * cancel taps are sent back to UpcomingTripsActivity. clear and addItems are the only changes made
 * to the list here. Each is followed by the matching RecyclerView notification, so a page can be
 * appended without rebinding the rows already shown.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel.History;
import com.telteren.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.RawUpcomingTripsBinding;

/** Upcoming trips: pickup time per row; edit opens the reschedule sheet, cancel the reason dialog. */
class UpcomingTripsAdapter extends RecyclerView.Adapter<UpcomingTripsAdapter.TripViewHolder> {
    final UpcomingTripsActivity activity;
    final Context context;
    /**
     * This is the list passed in, changed in place, so the caller sees the same additions and
     * removals.
     */
    final ArrayList<History> trips;

    UpcomingTripsAdapter(UpcomingTripsActivity activity, Context context, ArrayList<History> trips) {
        this.activity = activity;
        this.context = context;
        this.trips = trips;
    }

    void clear() {
        // Clearing notifies a full data change because every row is gone.
        trips.clear();
        notifyDataSetChanged();
    }

    void addItems(List<History> items) {
        int start = trips.size();
        trips.addAll(items);
        // Notifies only the appended range, starting where the old list ended. For example, 10
        // rows plus a page of 10 inserts positions 10 to 19.
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    @NonNull
    @Override
    public TripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TripViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.raw_upcoming_trips, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TripViewHolder holder, int position) {
        History trip = trips.get(position);
        // The ride's request time goes to formatSeconds as seconds, with an hour-minute,
        // day-month-year pattern.
        holder.binding.tvRequestTime.setText(DateUtils.formatSeconds(trip.getRide().getRequestTime(), "h:mm a, dd MMM yyyy"));
        // Listeners are set on every bind because rows are recycled. The lambdas capture this
        // position's trip, so a recycled row never acts on an old entry.
        holder.binding.tvEdit.setOnClickListener(v -> activity.showRescheduleDialog(trip));
        holder.binding.tvCancel.setOnClickListener(v -> activity.showCancelDialog(trip.getRide().getId()));
    }

    static class TripViewHolder extends RecyclerView.ViewHolder {
        final RawUpcomingTripsBinding binding;

        TripViewHolder(RawUpcomingTripsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
