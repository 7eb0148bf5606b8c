package com.telteren.bookingnormal.ui.activities;

/** Runs after the camera has moved to a new position: loads the saved Home and Work places. */
class MainNewSavedPlacesRunnable implements Runnable {
    final MainNewActivity activity;

    MainNewSavedPlacesRunnable(MainNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.homeController.updateSavedLocations();
    }
}
