/*
 * Switch handler for the trip type. It relabels the trip type and adjusts the schedule icon and
 * request button when business rides must be scheduled. It then clears the cab list and asks again
 * for nearby cabs at the stored pickup point.
 */
package app.address.select;

import android.view.View;
import android.widget.CompoundButton;

import com.telteren.bookingnormal.R;

import com.google.android.gms.maps.model.LatLng;

class TripTypeListener implements CompoundButton.OnCheckedChangeListener
{
    final CabSelectionView owner;

    TripTypeListener(CabSelectionView owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Checked means a personal trip, and unchecked means a business trip.
        if (isChecked) {
            owner.cabSelectionBinding.tvTripType.setText(owner.activity.getString(R.string.trip_type_personal));
            if (owner.preferences.getBoolean("business_schedule_ride_only", false)) {
                owner.cabSelectionBinding.ivScheduleRide.setVisibility(View.VISIBLE);
                // The label follows the button's current enabled state. An enabled button shows
                // ride now and a disabled one shows no service, so the state must be set before
                // this switch changes.
                owner.cabSelectionBinding.btnRequestCab.setText(owner.cabSelectionBinding.btnRequestCab.isEnabled() ? R.string.ride_now : R.string.no_service);

            }
        } else {
            owner.cabSelectionBinding.tvTripType.setText(owner.activity.getString(R.string.trip_type_business));
            if (owner.preferences.getBoolean("business_schedule_ride_only", false)) {
                owner.cabSelectionBinding.ivScheduleRide.setVisibility(View.GONE);
                owner.cabSelectionBinding.btnRequestCab.setText(R.string.schedule_ride);
            }
        }
        // The list is cleared and redrawn before the new request, so cabs loaded for the other
        // trip type are not shown while nearby cabs reload.
        owner.cabTypes.clear();
        owner.cabAdapter.notifyDataSetChanged();
        owner.requestNearbyCabs(new LatLng(owner.pickupLatitude, owner.pickupLongitude));
    }
}
