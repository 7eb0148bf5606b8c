package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

/**
 * The sign-out dialog's Cancel button: only closes the dialog.
 */
class MainLogoutCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainLogoutCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
