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
        // Removed first so this runs once, on the first layout, when top, left and size values are
        // real.
        owner.binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The search bar starts above the screen by its top plus its height. The side menu starts
        // left of the screen by its left edge plus its width. Both slide to 0.
        ObjectAnimator animator = owner.activity.createAnimator(owner.binding.searchBar,
                "translationY", -(owner.binding.searchBar.getTop() + owner.binding.searchBar.getHeight()),
                0);
        owner.binding.searchBar.setVisibility(View.VISIBLE);
        animator.start();
        animator = owner.activity.createAnimator(owner.binding.sideMenu,
                "translationX", -(owner.binding.sideMenu.getLeft() + owner.binding.sideMenu.getWidth()),
                0);
        owner.binding.sideMenu.setVisibility(View.VISIBLE);
        animator.start();
        // The bottom sheet expands while the bars slide in.
        owner.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
