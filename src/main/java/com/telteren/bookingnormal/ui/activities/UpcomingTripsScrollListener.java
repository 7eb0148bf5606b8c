/*
 * Shares paging state with UpcomingTripsActivity: loading, offset and limit are read and set here,
 * and UpcomingTripsCallback clears loading when the page arrives.
 */
package com.telteren.bookingnormal.ui.activities;

import androidx.recyclerview.widget.RecyclerView;

/** Asks for the next page of upcoming trips when the list nears its end. */
class UpcomingTripsScrollListener extends RecyclerView.OnScrollListener {
    final UpcomingTripsActivity activity;

    UpcomingTripsScrollListener(UpcomingTripsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int count = activity.layoutManager.getItemCount();
        // Fetches only when idle, when the last page came back full and when the last row is
        // visible. For example, offset 0, limit 10, 10 rows and last visible 9 fetches offset 10.
        if (!activity.loading && count >= activity.offset + activity.limit && activity.layoutManager.findLastVisibleItemPosition() + 1 >= count) {
            activity.loading = true;
            activity.offset += activity.limit;
            activity.fetchUpcomingTrips();
        }
    }
}
