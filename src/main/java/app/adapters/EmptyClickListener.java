/*
 * Holds an EmptyAdapter's view holder and adapter as a row click listener; its onClick does
 * nothing.
 */
package app.adapters;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final EmptyAdapter.EmptyViewHolder holder;
    final EmptyAdapter adapter;

    EmptyClickListener(EmptyAdapter.EmptyViewHolder holder, EmptyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void onClick(View view) {
    }
}
