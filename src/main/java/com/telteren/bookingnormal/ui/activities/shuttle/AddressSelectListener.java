package com.telteren.bookingnormal.ui.activities.shuttle;

import app.adapters.ItemSelectListener;

/**
 * Listener bound to the select-address activity. The constructor passes max and then min to the
 * base listener, in that order.
 */
class AddressSelectListener extends ItemSelectListener {

    final ShuttleSelectAddressActivity activity;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemSelected(int position) {
    }

    /**
     * Get address select listener class instance
     *
     * @param activity Activity instance
     * @param max      First value passed to the base listener
     * @param min      Second value passed to the base listener
     */
    AddressSelectListener(ShuttleSelectAddressActivity activity, int max, int min) {
        super(max, min);
        this.activity = activity;
    }
}
