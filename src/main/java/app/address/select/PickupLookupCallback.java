/*
 * Receives the pickup address lookup result and stores it on the screen. When a seat count came
 * back, it books at once or asks for a future ride.
 */
package app.address.select;

import com.telteren.common.location.AddressLookupTask;

class PickupLookupCallback implements AddressLookupTask.AddressCallback {
    final CabSelectionView screen;

    PickupLookupCallback(CabSelectionView screen) {
        this.screen = screen;
    }

    @Override
    public void onAddressFound(String address, String extra, int seats) {
        this.screen.activity.hideProgress();
        this.screen.pickupAddress = address;
        // A seat count of 0 only stores the address.
        if (seats != 0) {
            // Immediate booking goes ahead unless business_schedule_ride_only is set and the
            // trip-type switch is off.
            if (!this.screen.preferences.getBoolean("business_schedule_ride_only", false) || this.screen.cabSelectionBinding.switchTripType.isChecked()) {
                this.screen.requestRide(seats);
            } else {
                this.screen.showFutureRideDialog();
            }
        }
    }

    @Override
    public void onLookupFailed() {
        this.screen.activity.hideProgress();
    }
}
