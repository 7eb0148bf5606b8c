/*
 * Slides the controller's bottom panel up into view after the root layout's next layout pass. It
 * unregisters itself, animates translationY from the panel's height to zero, and makes the panel
 * visible.
 */
package app.address.select;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

class SlideInOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PickupStandController controller;

    SlideInOnLayoutListener(
            PickupStandController controller) {
        this.controller = controller;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so the slide runs once instead of restarting on every
        // later layout pass.
        controller.binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Starting at the panel's own height puts it exactly one panel-height below its resting
        // place, and after layout getHeight() returns the laid-out size.
        ObjectAnimator upAnimator = controller.activity.animateFloat(controller.binding.bottomPanel,
                "translationY", controller.binding.bottomPanel.getHeight(), 0.0F);
        controller.binding.bottomPanel.setVisibility(View.VISIBLE);
        upAnimator.start();
    }
}
