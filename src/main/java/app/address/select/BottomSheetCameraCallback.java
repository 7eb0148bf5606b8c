/*
 * Recenters the address screen's map at zoom 16 whenever its bottom sheet settles into any state
 * other than expanded, including dragging and settling. It reads the shared fields of
 * SelectAddressView and targets the pickup point while the pickup field has focus, otherwise the
 * destination. Slide events are ignored.
 */
package app.address.select;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

class BottomSheetCameraCallback extends BottomSheetBehavior.BottomSheetCallback {
    final SelectAddressView addressView;

    BottomSheetCameraCallback(SelectAddressView selectAddressView) {
        this.addressView = selectAddressView;
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }

    @Override
    public void onStateChanged(View view, int newState) {
        // Once the sheet leaves the expanded state, recenter the map on the chosen place
        if (newState != BottomSheetBehavior.STATE_EXPANDED) {
            // The focus flag picks which stored coordinates to use; while the map is null or no
            // name is set for that end, the camera is left as it is.
            if (addressView.isSourceFocused) {
                if (addressView.map != null &&
                        !TextUtils.isEmpty(addressView.pickupName)) {
                    addressView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(addressView.pickupLat, addressView.pickupLng), 16));
                }
            } else {
                if (addressView.map != null &&
                        !TextUtils.isEmpty(addressView.destName)) {
                    addressView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(addressView.destLat, addressView.destLng), 16));
                }
            }
        }
    }
}
