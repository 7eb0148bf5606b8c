/*
 * Click handler that dismisses the owner's fare sheet, and skips the call while no sheet has been
 * created.
 */
package app.address.select;

import android.view.View;

class CloseFareSheetClickListener implements View.OnClickListener {
    final CabSelectionView owner;

    CloseFareSheetClickListener(CabSelectionView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        if (owner.fareSheet != null) {
            owner.fareSheet.dismiss();
        }
    }
}
