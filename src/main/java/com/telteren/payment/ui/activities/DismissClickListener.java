/*
 * Handles the cancel button of the delete-card dialog and only closes the dialog, leaving the
 * cards unchanged.
 */
package com.telteren.payment.ui.activities;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    private final CardListAdapter adapter;

    DismissClickListener(CardListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
