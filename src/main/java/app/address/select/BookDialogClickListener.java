package app.address.select;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import app.adapters.PassengerCountAdapter;

import com.google.android.gms.maps.model.LatLng;

/**
 * Confirms a booking from a dialog. It either looks up the pickup address first or books with the chosen passenger count.
 */
class BookDialogClickListener implements View.OnClickListener {
    final PassengerCountAdapter passengerAdapter;
    final Dialog dialog;
    final CabSelectionView screen;

    BookDialogClickListener(CabSelectionView screen, Dialog dialog, PassengerCountAdapter passengerAdapter) {
        this.screen = screen;
        this.dialog = dialog;
        this.passengerAdapter = passengerAdapter;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first in both branches, so the dialog never stays open behind the next screen.
        this.dialog.dismiss();
        // With no pickup address, the address of the stored pickup coordinates is looked up
        // first.
        if (TextUtils.isEmpty(this.screen.pickupAddress)) {
            this.screen.lookUpPickupAddress(new LatLng(this.screen.pickupLatitude, this.screen.pickupLongitude), this.passengerAdapter.getPassengerCount());
            return;
        }
        this.screen.requestRide(this.passengerAdapter.getPassengerCount());
    }
}
