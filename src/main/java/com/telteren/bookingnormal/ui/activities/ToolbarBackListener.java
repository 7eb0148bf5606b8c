package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.view.View;

/** Toolbar navigation of the trip screens: behaves like the system back button. */
class ToolbarBackListener implements View.OnClickListener {
    final Activity activity;

    ToolbarBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
