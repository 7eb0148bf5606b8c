/*
 * Dialog button handler whose only action is to dismiss the clicked dialog, leaving the owner view
 * and its activity untouched.
 */
package app.address.select;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
{
    final CabSelectionView owner;

    DismissDialogListener(CabSelectionView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
