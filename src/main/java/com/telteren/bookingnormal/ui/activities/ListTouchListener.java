package com.telteren.bookingnormal.ui.activities;

import android.view.MotionEvent;
import android.view.View;

/** Trip details pager: tabs change by tapping them, not by swiping. */
class ListTouchListener implements View.OnTouchListener {
    final TripDetailsActivity activity;

    ListTouchListener(TripDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
