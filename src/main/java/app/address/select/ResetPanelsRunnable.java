/*
 * Hides HomeController's home-screen panels in one pass: the menu, ride type options,
 * current-location button, pickup card and drop-off text.
 */
package app.address.select;

import android.view.View;

class ResetPanelsRunnable implements Runnable {
    final HomeController owner;

    ResetPanelsRunnable(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.binding.cvMenuOnly.setVisibility(View.GONE);
        owner.binding.cvRideTypeOptions.setVisibility(View.GONE);
        owner.binding.ivCurrentLoc.setVisibility(View.GONE);
        owner.binding.cvPickup.setVisibility(View.GONE);
        owner.binding.tvDropOffLocation.setVisibility(View.GONE);
        // The home/work panel is hidden only when a home or work location exists; with neither,
        // its visibility is left unchanged.
        if (owner.homeLocation != null || owner.workLocation != null) {
            owner.binding.cvHomeWork.setVisibility(View.GONE);
        }
    }
}
