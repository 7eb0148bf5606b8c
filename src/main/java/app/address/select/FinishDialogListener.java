/*
 * Dialog button handler that finishes the owning activity and does not dismiss the dialog itself
 * first.
 */
package app.address.select;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener
{
    final CabSelectionView owner;

    FinishDialogListener(CabSelectionView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        owner.activity.finish();
    }
}
