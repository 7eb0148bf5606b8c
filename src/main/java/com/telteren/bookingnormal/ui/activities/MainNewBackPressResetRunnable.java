package com.telteren.bookingnormal.ui.activities;

/** Ends the window in which a second back press closes the screen. */
class MainNewBackPressResetRunnable implements Runnable {
    final MainNewActivity activity;

    MainNewBackPressResetRunnable(MainNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
