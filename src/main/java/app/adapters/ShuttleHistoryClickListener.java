/*
 * On a tap, reads the holder's current position and passes the shuttle history at that index of
 * the adapter's list to onHistorySelected.
 */
package app.adapters;

import android.view.View;

class ShuttleHistoryClickListener implements View.OnClickListener {
    final ShuttleHistoryAdapter.ShuttleHistoryViewHolder holder;
    final ShuttleHistoryAdapter adapter;

    ShuttleHistoryClickListener(ShuttleHistoryAdapter.ShuttleHistoryViewHolder holder, ShuttleHistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void onClick(View view) {
        adapter.onHistorySelected(adapter.histories.get(holder.getAdapterPosition()));
    }
}
