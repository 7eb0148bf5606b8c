/*
 * Apply button of the promo-code dialog. It either flags an empty input or closes the dialog and
 * passes the code to CabSelectionView.checkPromoCode.
 */
package app.address.select;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.telteren.bookingnormal.R;

import com.google.android.material.textfield.TextInputLayout;

class PromoCodeApplyListener implements View.OnClickListener {
    final CabSelectionView screen;
    final EditText promoInput;
    final TextInputLayout promoLayout;
    final Dialog dialog;

    PromoCodeApplyListener(CabSelectionView screen, EditText promoInput, TextInputLayout promoLayout, Dialog dialog) {
        this.screen = screen;
        this.promoInput = promoInput;
        this.promoLayout = promoLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String code = this.promoInput.getText().toString();
        // An empty entry keeps the dialog open, with the error and focus on the input layout. Text
        // of only spaces is not empty here and is sent as typed.
        if (TextUtils.isEmpty(code)) {
            this.promoLayout.setError(this.screen.activity.getString(R.string.val_promo_code));
            this.promoLayout.requestFocus();
            return;
        }
        this.dialog.dismiss();
        this.screen.checkPromoCode(code);
    }
}
