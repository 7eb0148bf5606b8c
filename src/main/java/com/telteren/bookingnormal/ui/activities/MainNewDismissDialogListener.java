/*
 * Dialog button handler for the main screen that just dismisses the dialog it was clicked in,
 * whatever button was pressed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class MainNewDismissDialogListener implements DialogInterface.OnClickListener {
    final MainNewActivity activity;

    MainNewDismissDialogListener(MainNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
