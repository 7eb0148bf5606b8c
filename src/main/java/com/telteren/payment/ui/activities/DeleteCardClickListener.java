/*
 * Runs when the user confirms card deletion: it closes the dialog and asks the activity to delete
 * the card at the position captured when the dialog was opened.
 */
package com.telteren.payment.ui.activities;

import android.content.DialogInterface;

import com.telteren.payment.ui.models.CardModel;

class DeleteCardClickListener implements DialogInterface.OnClickListener {

    private final CardListAdapter adapter;
    private final int position;

    DeleteCardClickListener(CardListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Passes both the card and its position.
        adapter.activity.deleteCard((CardModel) adapter.activity.cards.get(position), position);
    }

}
