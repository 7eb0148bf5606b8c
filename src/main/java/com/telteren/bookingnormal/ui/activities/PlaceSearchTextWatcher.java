package com.telteren.bookingnormal.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

/**
 * Text watcher for place search that searches every few characters or after a typing delay.
 */
class PlaceSearchTextWatcher implements TextWatcher {
    final PickLocationActivity activity;
    private final long delayMillis;
    private Timer timer;

    PlaceSearchTextWatcher(PickLocationActivity activity) {
        this.activity = activity;
        this.timer = new Timer();
        this.delayMillis = 500;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // A positive char_count_for_place_search switches to count-based searching. With 3, a
        // search runs at lengths 3, 6 and 9, and also at length 0, since 0 % 3 is 0.
        if (activity.preferences.getInt("char_count_for_place_search", 0) > 0) {
            if (s.length() % activity.preferences.getInt("char_count_for_place_search", 1) == 0) {
                activity.searchPlaces(s.toString());
            }
        } else {
            // Otherwise each keystroke cancels the pending search and schedules a new one 500 ms
            // later, so a search runs only once typing pauses.
            timer.cancel();
            timer = new Timer(); // Must create a new one, otherwise the timer will not work.
            timer.schedule(new DelayedSearchTask(this, s), delayMillis);
        }
    }
}
