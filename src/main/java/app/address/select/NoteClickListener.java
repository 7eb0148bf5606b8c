/*
 * Confirm handler for the add-note dialog: it rejects blank input by putting an error on the
 * TextInputLayout and keeping the dialog open. Otherwise it stores the trimmed text in the
 * CabSelectionView's notes field, shows it in tvNotes with an edit icon, and dismisses the dialog.
 */
package app.address.select;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.telteren.bookingnormal.R;

import com.google.android.material.textfield.TextInputLayout;

class NoteClickListener implements View.OnClickListener {
    final CabSelectionView cabSelectionView;
    final EditText edtText;
    final TextInputLayout tilEditText;
    final Dialog dialogAddNote;

    NoteClickListener(CabSelectionView cabSelectionView, EditText edtText, TextInputLayout tilEditText, Dialog dialogAddNote) {
        this.cabSelectionView = cabSelectionView;
        this.edtText = edtText;
        this.tilEditText = tilEditText;
        this.dialogAddNote = dialogAddNote;
    }

    @Override
    public void onClick(View view) {
        // Empty or whitespace-only text shows the error and keeps the dialog open.
        if (TextUtils.isEmpty(edtText.getText().toString().trim())) {
            tilEditText.setError(cabSelectionView.activity.getString(R.string.val_add_note));
            tilEditText.requestFocus();
            return;
        }
        // The trimmed text is stored, so " Gate 4 " is saved and shown as "Gate 4".
        cabSelectionView.notes = edtText.getText().toString().trim();
        cabSelectionView.cabSelectionBinding.tvNotes.setText(cabSelectionView.notes);
        // Only the right-hand drawable slot gets an icon; a zero in the other slots leaves them
        // without a drawable.
        cabSelectionView.cabSelectionBinding.tvNotes.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector_edit_white, 0);
        dialogAddNote.dismiss();
    }
}
