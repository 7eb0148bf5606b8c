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
        cabSelectionView.binding2.included_address_bar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Starts one full sheet height below its resting place. Before layout the height is 0 and
        // nothing would move.
        ObjectAnimator animator = cabSelectionView.activity.animateFloat(
                cabSelectionView.binding2.cvNotes, "translationY", (float) cabSelectionView.binding2.cvNotes.getHeight(), 0.0f);
        cabSelectionView.binding2.cvNotes.setVisibility(View.VISIBLE);
        animator.start();
        // The offset is height plus top, so the bar starts fully above the screen and not just
        // above its own top edge.
        ObjectAnimator animator2 = cabSelectionView.activity.animateFloat(
                cabSelectionView.binding2.cardWhereTo, "translationY", -((float) (cabSelectionView.binding2.cardWhereTo.getHeight() + cabSelectionView.binding2.cardWhereTo.getTop())), 0.0f);
        cabSelectionView.binding2.cardWhereTo.setVisibility(View.VISIBLE);
        animator2.start();
        // A side menu that is already visible keeps its place and is not slid in again.
        if (cabSelectionView.binding2.ivBackCabSelection.getVisibility() != View.VISIBLE) {
            ObjectAnimator animator3 = cabSelectionView.activity.animateFloat(cabSelectionView.binding2.ivBackCabSelection, "translationX", -((float) (cabSelectionView.binding2.ivBackCabSelection.getWidth() + cabSelectionView.binding2.ivBackCabSelection.getLeft())), 0.0f);
            cabSelectionView.binding2.ivBackCabSelection.setVisibility(View.VISIBLE);
            animator3.start();
        }
    }
}
