/*
 * Adapts the shared shuttle history list for the shuttle history fragment. Selecting an item is
 * ignored. The cancel action shows a dialog whose positive button passes the item's booking id to
 * the owning fragment's cancelBooking.
 */
package app.home.whereto;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.telteren.bookingnormal.R;

import app.adapters.ShuttleHistoryAdapter;
import com.telteren.bookingnormal.ui.models.ShuttleHistoryAPIModel;

class ShuttleHistoryListAdapter extends ShuttleHistoryAdapter {
    /**
     * The fragment supplies both the context the dialog is built on and the cancelBooking call its
     * confirm button makes.
     */
    final ShuttleHistoryFragment owner;

    ShuttleHistoryListAdapter(ShuttleHistoryFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    /**
     * Selecting a shuttle history item does nothing here.
     */
    @Override
    public void onHistorySelected(ShuttleHistoryAPIModel.History history) {
    }

    /**
     * Asks first; the booking is cancelled only when the rider confirms.
     */
    @Override
    public void onCancelSelected(ShuttleHistoryAPIModel.History history) {
        // The negative button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(owner.context).setMessage(R.string.cancel_shuttle_booking_message)
                .setPositiveButton(R.string.cancel_booking, (dialog, which) -> owner.cancelBooking(history.getBookingId()))
                .setNegativeButton(R.string.keep_booking, null).show();
    }
}
