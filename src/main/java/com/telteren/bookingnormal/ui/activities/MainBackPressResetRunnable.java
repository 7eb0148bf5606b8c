package com.telteren.bookingnormal.ui.activities;

/**
 * Posted two seconds after the first back press: a later press asks again instead of leaving.
 */
class MainBackPressResetRunnable implements Runnable {
    final MainActivity activity;

    MainBackPressResetRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.backPressedOnce = false;
    }
}
