package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

/**
 * The sign-out dialog's OK button: signs the user out.
 */
class MainLogoutConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainLogoutConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.logout();
    }
}
