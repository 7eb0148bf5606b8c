package com.telteren.bookingnormal.ui.activities;

/** Runs after the camera has moved: shows the home panels and loads the cars near the pickup. */
class _a implements Runnable {
    final MainNewActivity activity;

    _a(MainNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.homeController.refreshHome();
    }
}
