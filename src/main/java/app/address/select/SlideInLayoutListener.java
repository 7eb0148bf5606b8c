/*
 * Runs once after the address bar is laid out. It slides the notes card up, the where-to card down
 * and, if hidden, the back button in from the left.
 */
package app.address.select;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

class SlideInLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CabSelectionView screen;

    SlideInLayoutListener(CabSelectionView screen) {
        this.screen = screen;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so later layout passes do not restart the animations.
        screen.cabSelectionBinding.included_address_bar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Starting one card height below its place makes the notes card rise into view.
        ObjectAnimator notesAnimator = screen.activity.animateFloat(
                screen.cabSelectionBinding.cvNotes, "translationY", screen.cabSelectionBinding.cvNotes.getHeight(), 0.0f);
        screen.cabSelectionBinding.cvNotes.setVisibility(View.VISIBLE);
        notesAnimator.start();
        // Height plus top puts the card fully above the edge; for example, top 24 and height 120
        // start it at -144.
        ObjectAnimator addressBarAnimator = screen.activity.animateFloat(
                screen.cabSelectionBinding.cardWhereTo, "translationY", -(screen.cabSelectionBinding.cardWhereTo.getHeight() + screen.cabSelectionBinding.cardWhereTo.getTop()), 0.0f);
        screen.cabSelectionBinding.cardWhereTo.setVisibility(View.VISIBLE);
        addressBarAnimator.start();
        // An already visible back button is left where it is.
        if (screen.cabSelectionBinding.ivBackCabSelection.getVisibility() != View.VISIBLE) {
            ObjectAnimator backAnimator = screen.activity.animateFloat(screen.cabSelectionBinding.ivBackCabSelection, "translationX", -(screen.cabSelectionBinding.ivBackCabSelection.getWidth() + screen.cabSelectionBinding.ivBackCabSelection.getLeft()), 0.0f);
            screen.cabSelectionBinding.ivBackCabSelection.setVisibility(View.VISIBLE);
            backAnimator.start();
        }
    }
}
