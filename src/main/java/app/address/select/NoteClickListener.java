package app.address.select;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.binding.DrawableIds;
import app.binding.StringIds;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Saves the note typed in the add-note dialog onto cabSelectionView and updates the note label.
 */
class NoteClickListener implements View.OnClickListener {
    final CabSelectionView cabSelectionView;
    final EditText edtText;
    final TextInputLayout tilEditText;
    final Dialog dialogAddNote;

    NoteClickListener(CabSelectionView cabselectionview, EditText edittext, TextInputLayout textinputlayout, Dialog dialog) {
        cabSelectionView = cabselectionview;
        edtText = edittext;
        tilEditText = textinputlayout;
        dialogAddNote = dialog;
    }

    @Override
    public void onClick(View view) {
        // Empty text shows the error and keeps the dialog open. Whitespace-only text passes this
        // check and is stored trimmed as "".
        if (TextUtils.isEmpty(edtText.getText().toString())) {
            tilEditText.setError(cabSelectionView.activity.getString(StringIds.val_add_note));
            tilEditText.requestFocus();
            return;
        }
        cabSelectionView.note = edtText.getText().toString().trim();
        cabSelectionView.binding.tvAddNote.setText(cabSelectionView.note);
        // The edit icon at the end marks that a note is set.
        cabSelectionView.binding.tvAddNote.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_vector_edit_white, 0);
        dialogAddNote.dismiss();
    }
}
