/*
 * Closes the given dialog when its view is clicked, and changes nothing else on the cab-selection
 * screen.
 */
package app.address.select;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final Dialog dialog;
    final CabSelectionView screen;

    DismissDialogClickListener(CabSelectionView screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
