package app.home.whereto;

import android.content.Context;

import app.adapters.ShuttleHistoryAdapter;
import com.telteren.bookingnormal.ui.models.ShuttleHistoryAPIModel;

class ShuttleHistoryAdapterHolder extends ShuttleHistoryAdapter {
    final ShuttleHistoryFragment owner;

    ShuttleHistoryAdapterHolder(ShuttleHistoryFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    /**
     * Selecting a shuttle history item does nothing here.
     */
    @Override
    public void onHistorySelected(ShuttleHistoryAPIModel.History history) {
    }
}
