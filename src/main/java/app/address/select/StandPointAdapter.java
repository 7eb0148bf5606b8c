/*
 * Pickup stand point list whose taps go to a controller. The tapped row is redrawn through the
 * controller's adapter, and the stand list scrolls to it.
 */
package app.address.select;

import android.content.Context;

import app.adapters.PickupStandAdapter;

import java.util.List;

class StandPointAdapter extends PickupStandAdapter {
    final PickupStandController controller;

    StandPointAdapter(PickupStandController controller,
                          Context context, List points) {
        super(context, points);
        this.controller = controller;
    }

    /**
     * Forwards the selected position to controller.adapter and then to pickupStandList.
     */
    @Override
    public void onItemSelected(int position) {
        controller.adapter.notifyItemChanged(position);
        controller.binding.pickupStandList.smoothScrollToPosition(position);
    }
}
