package app.address.select;

import android.view.View;

class ResetPanelsRunnable implements Runnable {
    final HomeController owner;

    ResetPanelsRunnable(HomeController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.binding.locationHint.setVisibility(View.GONE);
        owner.binding.promptContainer.setVisibility(View.GONE);
        owner.binding.rideInfoPanel.setVisibility(View.GONE);
        owner.binding.lookingForPanel.setVisibility(View.GONE);
        owner.binding.pickupPanel.setVisibility(View.GONE);
        // The side panel is hidden only when a home or work location exists. With neither, its
        // visibility is left unchanged.
        if (owner.homeLocation != null || owner.workLocation != null) {
            owner.binding.sidePanel.setVisibility(View.GONE);
        }
    }
}
