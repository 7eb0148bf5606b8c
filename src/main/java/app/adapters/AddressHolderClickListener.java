/*
 * Click listener that keeps an address row's view holder and its adapter; its onClick does
 * nothing, so a tap reaches no handler until a bind replaces this listener.
 */
package app.adapters;

import android.view.View;

class AddressHolderClickListener implements View.OnClickListener {
    final AddressSuggestionAdapter.AddressViewHolder holder;
    final AddressSuggestionAdapter adapter;

    AddressHolderClickListener(AddressSuggestionAdapter.AddressViewHolder holder, AddressSuggestionAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void onClick(View view) {
    }
}
