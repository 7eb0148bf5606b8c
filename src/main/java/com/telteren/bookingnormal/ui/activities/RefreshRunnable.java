/*
 * Runnable that, when run, asks the given ShowPickupStandActivity to refresh its pickup stands.
 */
package com.telteren.bookingnormal.ui.activities;

class RefreshRunnable implements Runnable {
    final ShowPickupStandActivity activity;
    RefreshRunnable(ShowPickupStandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refreshPickupStands();
    }
}
