/*
 * Makes the tapped cancellation reason the only checked one by editing the flags in the adapter's
 * list and updating its selected index.
 */
package app.adapters;

import android.view.View;

class CancelReasonClickListener implements View.OnClickListener {
    final CancelReasonAdapter.CancelReasonViewHolder holder;
    final CancelReasonAdapter adapter;

    CancelReasonClickListener(CancelReasonAdapter.CancelReasonViewHolder holder, CancelReasonAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void onClick(View view) {
        // The previous selection is unchecked first, so tapping the row that is already selected
        // leaves it checked.
        adapter.reasons.get(adapter.selectedPosition).setChecked(false);
        adapter.reasons.get(holder.getLayoutPosition()).setChecked(true);
        this.adapter.selectedPosition = holder.getLayoutPosition();
        // A full refresh redraws both the old and the new row from the updated flags.
        this.adapter.notifyDataSetChanged();
    }
}
