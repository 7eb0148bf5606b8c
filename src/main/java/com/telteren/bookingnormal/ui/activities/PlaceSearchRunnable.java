package com.telteren.bookingnormal.ui.activities;

/** Runs the delayed place search on the UI thread. */
class PlaceSearchRunnable implements Runnable {
    final DelayedSearchTask owner;

    PlaceSearchRunnable(DelayedSearchTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.searchPlaces(owner.text.toString());
    }
}
