/*
 * When the fare-chart bottom sheet dialog of CabSelectionView appears, this forces the sheet fully
 * expanded instead of leaving it in its starting state.
 */
package app.address.select;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class FareChartSheetShowListener implements DialogInterface.OnShowListener {
    final CabSelectionView owner;

    FareChartSheetShowListener(CabSelectionView owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
        // The Material library's design_bottom_sheet id finds the sheet container; if it is not
        // found, the dialog stays as it opened.
        FrameLayout bottomSheet = sheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
