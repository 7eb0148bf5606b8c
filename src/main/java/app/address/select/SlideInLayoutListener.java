package app.address.select;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Slides the bottom sheet, top bar and side menu into place once, after the first layout pass
 * gives them real sizes.
 */
class SlideInLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CabSelectionView screen;

    SlideInLayoutListener(CabSelectionView screen) {
        this.screen = screen;
    }

    @Override
    public void onGlobalLayout() {
        CabSelectionView cabSelectionView = screen;
        // Removed first so later layout passes do not restart the slide-in.
        cabSelectionView.cabSelectionBinding.included_address_bar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Starts one full sheet height below its resting place. Before layout the height is 0 and
        // nothing would move.
        ObjectAnimator animator = cabSelectionView.activity.animateFloat(
                cabSelectionView.cabSelectionBinding.cvNotes, "translationY", (float) cabSelectionView.cabSelectionBinding.cvNotes.getHeight(), 0.0f);
        cabSelectionView.cabSelectionBinding.cvNotes.setVisibility(View.VISIBLE);
        animator.start();
        // The offset is height plus top, so the bar starts fully above the screen and not just
        // above its own top edge.
        ObjectAnimator animator2 = cabSelectionView.activity.animateFloat(
                cabSelectionView.cabSelectionBinding.cardWhereTo, "translationY", -((float) (cabSelectionView.cabSelectionBinding.cardWhereTo.getHeight() + cabSelectionView.cabSelectionBinding.cardWhereTo.getTop())), 0.0f);
        cabSelectionView.cabSelectionBinding.cardWhereTo.setVisibility(View.VISIBLE);
        animator2.start();
        // A side menu that is already visible keeps its place and is not slid in again.
        if (cabSelectionView.cabSelectionBinding.ivBackCabSelection.getVisibility() != View.VISIBLE) {
            ObjectAnimator animator3 = cabSelectionView.activity.animateFloat(cabSelectionView.cabSelectionBinding.ivBackCabSelection, "translationX", -((float) (cabSelectionView.cabSelectionBinding.ivBackCabSelection.getWidth() + cabSelectionView.cabSelectionBinding.ivBackCabSelection.getLeft())), 0.0f);
            cabSelectionView.cabSelectionBinding.ivBackCabSelection.setVisibility(View.VISIBLE);
            animator3.start();
        }
    }
}
