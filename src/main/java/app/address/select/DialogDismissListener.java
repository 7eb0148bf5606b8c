/*
 * Click listener that only closes the dialog it was built with and changes no screen state.
 */
package app.address.select;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final CabSelectionView screen;
    final Dialog dialog;

    DialogDismissListener(CabSelectionView screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
