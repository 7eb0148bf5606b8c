package com.telteren.bookingnormal.ui.activities;

import androidx.recyclerview.widget.RecyclerView;

/** Asks for the next page of past trips when the list nears its end. */
class PastTripsScrollListener extends RecyclerView.OnScrollListener {
    final YourTripPastActivity activity;

    PastTripsScrollListener(YourTripPastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!activity.isLoading && activity.layoutManager.findLastVisibleItemPosition() + activity.pageSize >= activity.layoutManager.getItemCount()) {
            activity.isLoading = true;
            activity.offset += activity.limit;
            activity.loadHistory();
        }
    }
}
