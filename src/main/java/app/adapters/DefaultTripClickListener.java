/*
 * Opens TripDetailsActivity for the trip at the tapped row of a DefaultTripAdapter, reading that
 * adapter's context and trips list.
 */
package app.adapters;

import android.view.View;

import com.telteren.bookingnormal.ui.activities.TripDetailsActivity;

class DefaultTripClickListener implements View.OnClickListener {
    final DefaultTripAdapter.DefaultTripViewHolder holder;
    final DefaultTripAdapter adapter;

    DefaultTripClickListener(DefaultTripAdapter.DefaultTripViewHolder holder, DefaultTripAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void onClick(View view) {
        // All three flags are false here; the outstation and ride history listeners each set a
        // different one of them to true.
        TripDetailsActivity.start(adapter.context, adapter.trips.get(this.holder.getAdapterPosition()), false, false, false);
    }
}
