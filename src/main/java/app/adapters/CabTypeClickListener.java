/*
 * Forwards a tap on a cab-type row to the adapter's onItemClick, then moves the adapter's
 * selection to that row.
 */
package app.adapters;

import android.view.View;

class CabTypeClickListener implements View.OnClickListener {
    final CabTypeAdapter.CabTypeViewHolder holder;
    final CabTypeAdapter adapter;

    CabTypeClickListener(CabTypeAdapter.CabTypeViewHolder holder, CabTypeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void onClick(View view) {
        // The flag is true when the tapped row differs from the current selection and false for a
        // tap on the row already selected; it is computed before setSelectedPosition changes it.
        this.adapter.onItemClick(view, this.holder.getLayoutPosition(), this.adapter.selectedPosition != this.holder.getLayoutPosition());
        this.adapter.setSelectedPosition(this.holder.getLayoutPosition());
    }
}
