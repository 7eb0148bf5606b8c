/*
 * Connects the wallet list rows to PaymentActivity. Tapping a row selects the card at that
 * position in the activity's cards list. Tapping delete opens a confirmation dialog: OK hands the
 * position to DeleteCardClickListener, and cancel only closes the dialog. Selection-change and
 * default-card events are accepted and do nothing.
 */
package com.telteren.payment.ui.activities;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.telteren.bookingnormal.R;

import com.telteren.payment.ui.models.CardModel;

import java.util.ArrayList;

import app.modules.payment.adapters.list.WalletListAdapter;

class CardListAdapter extends WalletListAdapter {

    /**
     * Package-visible so that DeleteCardClickListener can reach the activity's cards and
     * deleteCard through the adapter.
     */
    final PaymentActivity activity;

    CardListAdapter(PaymentActivity activity,Context context, ArrayList list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(boolean isSelected) {
    }

    @Override
    public void onItemClick(int position) {
        // The adapter position indexes activity.cards directly, so the rows must stay in the same
        // order as that list.
        activity.selectCard((CardModel) activity.cards.get(position));
    }

    @Override
    public void onDeleteClick(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.delete_card_message);
        // Only the position is stored here; the card is read from the list when OK is pressed.
        builder.setPositiveButton(R.string.str_Ok, new DeleteCardClickListener(this, position));
        builder.setNegativeButton(R.string.str_cancel, new DismissClickListener(this));
        builder.create().show();
    }

    @Override
    public void onDefaultClick(int pos) {
    }

}
