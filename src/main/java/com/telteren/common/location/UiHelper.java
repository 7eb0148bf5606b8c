package com.telteren.common.location;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the screen's messages: a toast, or a snackbar at a view.
 */
public class UiHelper {
    private final Activity activity;

    public UiHelper(Activity activity) {
        this.activity = activity;
    }

    public void show(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public void show(View anchor, String message) {
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
    }

    /** A snackbar in the error colour. */
    public void showError(View anchor, String message) {
        Snackbar snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.rgb(198, 40, 40));
        snackbar.show();
    }
}
