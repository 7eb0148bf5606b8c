/*
 * Show listener that opens a Material bottom sheet dialog's sheet fully once the dialog appears,
 * so it skips the collapsed state.
 */
package app.address.select;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class FareSheetShowListener implements DialogInterface.OnShowListener
{
    final CabSelectionView owner;

    FareSheetShowListener(CabSelectionView owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Because of this cast, the listener may only be attached to a BottomSheetDialog. The
        // sheet is found by Material's design_bottom_sheet id.
        FrameLayout bottomSheet = ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog)
                .findViewById(com.google.android.material.R.id.design_bottom_sheet);

        // When no such view is found, the sheet keeps its default state.
        if (bottomSheet != null)
        {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }

    }
}
