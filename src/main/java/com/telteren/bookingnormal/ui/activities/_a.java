package com.telteren.bookingnormal.ui.activities;

/** Runs after the camera has moved to a new position: loads the saved Home and Work places. */
class _a implements Runnable {
    final MainNewActivity activity;

    _a(MainNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.homeController.updateSavedLocations();
    }
}
