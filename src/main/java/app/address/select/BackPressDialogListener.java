/*
 * Dialog button handler that dismisses the dialog and then passes a back press to the owning
 * view's activity.
 */
package app.address.select;

import android.content.DialogInterface;

class BackPressDialogListener implements DialogInterface.OnClickListener
{
    final CabSelectionView owner;

    BackPressDialogListener(CabSelectionView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

        dialog.dismiss();
        owner.activity.onBackPressed();
    }
}
