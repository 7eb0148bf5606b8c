/*
 * Opens TripDetailsActivity for the tapped past ride, taken from the adapter's rides list by the
 * holder's adapter position.
 */
package app.adapters;

import android.view.View;

import com.telteren.bookingnormal.ui.activities.TripDetailsActivity;

class RideHistoryClickListener implements View.OnClickListener {
    final RideHistoryAdapter.RideHistoryViewHolder holder;
    final RideHistoryAdapter adapter;

    RideHistoryClickListener(RideHistoryAdapter.RideHistoryViewHolder holder, RideHistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void onClick(View view) {
        // Only the third flag is true here, unlike the default and outstation trip listeners.
        TripDetailsActivity.start(adapter.context, adapter.rides.get(this.holder.getAdapterPosition()), false, false, true);
    }
}
