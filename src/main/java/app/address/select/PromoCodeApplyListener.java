package app.address.select;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.telteren.bookingnormal.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Validates the promo input before closing the dialog and checking the code.
 */
class PromoCodeApplyListener implements View.OnClickListener {
    final CabSelectionView bookingFragment;
    final EditText promoInput;
    final TextInputLayout promoLayout;
    final Dialog dialog;

    PromoCodeApplyListener(CabSelectionView cabSelectionView, EditText editText, TextInputLayout textInputLayout, Dialog dialog) {
        this.bookingFragment = cabSelectionView;
        this.promoInput = editText;
        this.promoLayout = textInputLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String trim = this.promoInput.getText().toString();
        // Empty input keeps the dialog open with an error. Whitespace alone is not empty and is
        // sent as typed.
        if (TextUtils.isEmpty(trim)) {
            this.promoLayout.setError(this.bookingFragment.activity.getString(R.string.val_promo_code));
            this.promoLayout.requestFocus();
            return;
        }
        this.dialog.dismiss();
        this.bookingFragment.checkPromoCode(trim);
    }
}
