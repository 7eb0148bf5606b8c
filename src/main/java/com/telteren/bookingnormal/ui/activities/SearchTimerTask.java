package com.telteren.bookingnormal.ui.activities;

/** Runs the delayed place search on the UI thread. */
class SearchTimerTask implements Runnable {
    final DelayedSearchTask owner;

    SearchTimerTask(DelayedSearchTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.searchPlaces(owner.text.toString());
    }
}
