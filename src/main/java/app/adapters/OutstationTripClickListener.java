/*
 * Opens TripDetailsActivity for the tapped outstation trip, looking it up by the holder's adapter
 * position in the adapter's trips list.
 */
package app.adapters;

import android.view.View;

import com.telteren.bookingnormal.ui.activities.TripDetailsActivity;

class OutstationTripClickListener implements View.OnClickListener {
    final OutstationTripsAdapter.OutstationTripViewHolder holder;
    final OutstationTripsAdapter adapter;

    OutstationTripClickListener(OutstationTripsAdapter.OutstationTripViewHolder holder, OutstationTripsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void onClick(View view) {
        // Passes true as the second flag, where the default and ride history listeners pass false.
        TripDetailsActivity.start(adapter.context, adapter.trips.get(this.holder.getAdapterPosition()), false, true, false);
    }
}
