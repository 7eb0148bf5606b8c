/*
 * Click handler that only dismisses the dialog it was built with, so closing the note dialog this
 * way saves no text.
 */
package app.address.select;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CabSelectionView cabSelectionView;
    final Dialog dialogAddNote;

    DismissClickListener(CabSelectionView cabSelectionView, Dialog dialogAddNote) {
        this.cabSelectionView = cabSelectionView;
        this.dialogAddNote = dialogAddNote;
    }

    @Override
    public void onClick(View view) {
        dialogAddNote.dismiss();
    }
}
