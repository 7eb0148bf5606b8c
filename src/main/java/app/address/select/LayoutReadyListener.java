/*
 * Runs once, after SelectAddressView's address panel is first laid out: it slides the prompt
 * target down from above and the back button in from the left, then expands the bottom sheet.
 */
package app.address.select;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SelectAddressView owner;

    LayoutReadyListener(SelectAddressView owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first so that later layout passes do not replay the
        // animations.
        owner.binding.addressPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // View positions are known only after layout. A start of minus (top + height) places the
        // view just above its parent's top edge; top 40 and height 56 start it at -96 and end at
        // 0.
        ObjectAnimator animator = owner.activity.animateFloat(owner.binding.fabPromptTarget,
                "translationY", -(owner.binding.fabPromptTarget.getTop() + owner.binding.fabPromptTarget.getHeight()),
                0);
        owner.binding.fabPromptTarget.setVisibility(View.VISIBLE);
        animator.start();
        animator = owner.activity.animateFloat(owner.binding.ivBackSelectAddress,
                "translationX", -(owner.binding.ivBackSelectAddress.getLeft() + owner.binding.ivBackSelectAddress.getWidth()),
                0);
        owner.binding.ivBackSelectAddress.setVisibility(View.VISIBLE);
        animator.start();
        owner.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
