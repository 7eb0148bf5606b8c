/*
 * Runs on a Timer thread and posts a PlaceSearchRunnable wrapping this task to the owning
 * watcher's activity UI thread, carrying the captured text along.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.Editable;

import java.util.TimerTask;

class DelayedSearchTask extends TimerTask {
    final PlaceSearchTextWatcher owner;
    final Editable text;
    DelayedSearchTask(PlaceSearchTextWatcher owner, Editable text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        this.owner.activity.runOnUiThread(new PlaceSearchRunnable(this));
    }
}
